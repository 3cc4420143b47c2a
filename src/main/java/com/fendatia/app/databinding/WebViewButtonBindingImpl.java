/*
 * Concrete binding for web_view_button that maps a four-slot view array and keeps the included
 * header binding in step with its own dirty state. mapBindings places the ConstraintLayout root in
 * slot 0, the header in slot 1, the web view in slot 2 and the button in slot 3. The constructor
 * casts them into WebViewButtonBinding. mDirtyFlags uses 0x1 for a header change and 0x2 for a
 * full invalidation, changed under the object's lock. Invalidation, pending checks, lifecycle
 * owner and bind runs also go to the header.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources.LayoutIds;
import com.fendatia.app.AppResources.ViewIds;
import com.google.android.material.button.MaterialButton;

import im.delight.android.webview.AdvancedWebView;

public class WebViewButtonBindingImpl extends WebViewButtonBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        // Four slots hold the root, the header, the web view and the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"header_layout"},
                new int[]{1},
                new int[]{LayoutIds.header_layout});
        sViewsWithIds = new SparseIntArray();
        // These ids fill the slots the constructor reads by index.
        sViewsWithIds.put(ViewIds.web_view, 2);
        sViewsWithIds.put(ViewIds.button, 3);
    }

    public WebViewButtonBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                                    @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WebViewButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the button from slot 3 comes first.
        // localFieldCount 1 reserves local field id 0 for the header.
        super(bindingComponent, root, 1, (MaterialButton) bindings[3],
                (RelativeImageBinding) bindings[1], (AdvancedWebView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 above with 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The header is invalidated too, so both refresh in the same pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone counts as pending.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header, and other ids are ignored.
                return onChangeHeaderLayout((RelativeImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(RelativeImageBinding HeaderLayout, int fieldId) {
        // Example: flags are 0 and the header reports field 0, so the flags become 0x1, and
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the header runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
