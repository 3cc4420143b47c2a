/*
 * Concrete binding for the web view layout, which includes a header layout. It maps six slots,
 * root, header include, web view, container and two buttons, and passes the last five to its
 * superclass. It registers the header binding held in toolbarInclude as a child and marks
 * everything dirty. mDirtyFlags holds 0x1 for a header change and 0x2 for invalidateAll.
 * Invalidation, pending checks, lifecycle owner and rebinds are all also forwarded to
 * toolbarInclude.
 */
package com.fendatia.app.databinding;

import android.view.View;

public class WebViewLayoutBinding extends com.fendatia.app.databinding.WebViewBinding3 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root (0), the header include (1) and the four id'd views (2 to 5). The
        // include sits under the root and is bound from the header layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.fendatia.app.AppResources.LayoutIds.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers continue after the root and include slots.
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.web_view, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.web_view_container, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.web_view_first_button, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.web_view_second_button, 5);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WebViewLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WebViewLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the header as the one observed field. Slot 1 is cast to
        // RelativeImageBinding because it holds the include's binding, and slot 2 to
        // AdvancedWebView from the im.delight library. The order follows the superclass's
        // parameters, with the two buttons first.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            , (im.delight.android.webview.AdvancedWebView) bindings[2]
            );
        // Makes the header binding local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, since its views are not tracked by these flags.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same lifecycle owner as this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(com.fendatia.app.databinding.RelativeImageBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // ORs in the header bit: 0x2 becomes 0x3, 0 becomes 0x1; returning true
                        // makes ViewDataBinding schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared unread, this runs the header's pending bindings in the same
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
