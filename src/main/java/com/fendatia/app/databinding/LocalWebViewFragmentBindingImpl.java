/*
 * Binds the local web view fragment layout to LocalWebViewFragmentBinding: an included header plus
 * an AdvancedWebView. mapBindings fills a three-slot array that the constructor splits into
 * superclass fields. The constructor then registers the header as a contained binding and starts
 * fully invalidated. mDirtyFlags is guarded by a lock on this object. invalidateAll and header
 * changes set it, and executeBindings clears it and then runs the header's pending bindings.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendatia.app.R;

import im.delight.android.webview.AdvancedWebView;

public class LocalWebViewFragmentBindingImpl extends com.fendatia.app.databinding.LocalWebViewFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root, 1 is the header_layout include inside it, and 2 is
        // the web view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"header_layout"}, new int[]{1}, new int[]{R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advancedWebView, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: header binding changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public LocalWebViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LocalWebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 1 reserves id 0 for the header. Slots 1 and 2 feed the header and web
        // view arguments, in that order.
        super(bindingComponent, root, 1, (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
                , (AdvancedWebView) bindings[2]);

        // Links the header to this binding so that its rebind requests are forwarded here.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 turns on only the invalidate-all bit and overwrites any pending header
            // bit.
            mDirtyFlags = 2L;
        }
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
        // Pending work in the header alone is enough to report true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the header, the one observed field; other ids return false.
                return onChangeHeaderBinding((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.fendatia.app.databinding.RelativeImageBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0, so 2 becomes 3. Other field ids are ignored and return false.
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
            // Flags are cleared before the header runs, so changes arriving in the meantime set
            // bits again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
}
