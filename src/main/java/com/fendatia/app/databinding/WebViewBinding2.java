/*
 * Binds a layout to WebViewBinding: a ConstraintLayout root, an included header and a platform
 * WebView. It keeps this binding in step with the header binding. mapBindings produces three
 * slots, and the constructor passes slots 1 and 2 up, links the header as a contained binding and
 * starts invalidated. mDirtyFlags is shared under a lock on this object. invalidateAll and header
 * field changes set bits, and executeBindings clears them and runs the header's pending bindings.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendatia.app.R;

public class WebViewBinding2 extends com.fendatia.app.databinding.WebViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the header_layout include placed in the root at slot 0, and slot 2 is the
        // WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"header_layout"}, new int[]{1}, new int[]{R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0: header binding changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Count 1 reserves local field 0 for the header binding.
        super(bindingComponent, root, 1, (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
                , (WebView) bindings[2]);

        // headerBinding is set by the superclass; linking it forwards its rebind requests here.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the header too, so its state matches this binding's full invalidation.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes the same lifecycle owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.fendatia.app.databinding.RelativeImageBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0, so 2 becomes 3. Other ids return false without touching the
            // flags.
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the header executes, so changes that arrive meanwhile
            // are marked again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
}
