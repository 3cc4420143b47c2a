/*
 * Concrete binding for the spinner list layout, which includes a header layout. It maps the view
 * tree into seven slots and passes the button, header binding, container, recycler view, spinner
 * and text view to its superclass. It then registers the header binding as a child and marks
 * everything dirty. mDirtyFlags uses 0x1 for a header change and 0x2 for invalidateAll. Every
 * override also forwards to headerInclude, so invalidation, pending checks, lifecycle owner and
 * rebinds reach the header too.
 */
package com.fendatia.app.databinding;

import android.view.View;

public class SpinnerListLayoutBinding extends com.fendatia.app.databinding.SpinnerListBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include under the root (slot 0): the child tagged header_layout is stored in slot 1.
        // The 7 covers slots 0 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.fendatia.app.AppResources.LayoutIds.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are the views with ids; slot 0 is the root and slot 1 the include.
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.spinner_list_text, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.spinner_list_button, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.spinner_list_spinner, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.spinner_list_recycler, 5);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.spinner_list_container, 6);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public SpinnerListLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SpinnerListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the header. Slot 1 holds the include's binding, not
        // a view, hence the RelativeImageBinding cast. The other slots follow the superclass's
        // parameter order, with the button in slot 3 first.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the header binding local field 0, so its changes arrive at onFieldChange.
        setContainedBinding(this.headerInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // The header has its own flags, so it must be invalidated separately.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are 0.
        if (headerInclude.hasPendingBindings()) {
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
        // Keeps the header binding observing with the same lifecycle owner.
        headerInclude.setLifecycleOwner(lifecycleOwner);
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
                        // ORs in the header bit, so a pending 0x2 becomes 0x3; returning true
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
        // Flags are cleared unread, because no view here is bound from an expression; the header's
        // pending bindings then run in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
