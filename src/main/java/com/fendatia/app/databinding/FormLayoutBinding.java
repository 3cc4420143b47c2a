/*
 * Concrete binding for the form layout, with one included header layout. Construction maps the
 * view tree into 28 slots, passes them to the superclass, registers the header's binding as a
 * child and marks everything dirty. Afterwards mDirtyFlags holds two bits: 0x1 is set when the
 * header reports a change, and 0x2 is set by invalidateAll. hasPendingBindings, invalidateAll,
 * setLifecycleOwner and executeBindings each also act on the header binding. This keeps the header
 * in step with this binding without it being handled separately.
 */
package com.fendatia.app.databinding;

import android.view.View;

public class FormLayoutBinding extends com.fendatia.app.databinding.FormBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include directly under the root (slot 0): the child tagged header_layout is
        // bound from the header layout and stored in slot 1. The 28 is the slot count, the same 28
        // given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.fendatia.app.AppResources.LayoutIds.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 2 to 27; slot 0 is the root and slot 1 the include, so the
        // highest slot, 27, needs an array of 28.
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_first_input_layout, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_first_input, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_second_input_layout, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_second_input, 5);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_spinner, 6);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_third_input_layout, 7);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_third_input, 8);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_fourth_input_layout, 9);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_fourth_input, 10);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_fifth_input_layout, 11);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_fifth_input, 12);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_first_text, 13);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_first_image, 14);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_second_image, 15);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_edit_text, 16);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_third_image, 17);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_sixth_input_layout, 18);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_sixth_input, 19);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_seventh_input_layout, 20);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_seventh_input, 21);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_check_box, 22);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_second_text, 23);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_third_text, 24);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_button, 25);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_container, 26);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.form_frame, 27);
    }
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FormLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and returns the 28-slot array that the next constructor
        // unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FormLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: local field 0, the included header. Slot 1 is
        // cast to RelativeImageBinding because mapBindings stores the include's binding there
        // rather than a view. The remaining casts follow the superclass's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Registers the binding held in toolbarInclude as this binding's child, so a change in it
        // reaches onFieldChange as local field 0.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the invalidate-all bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending header bit 0x1 is replaced by the
                // invalidate-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, since its views are not covered by this binding's flags.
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
        // Own flags are clear here, so pending work can only come from the header binding.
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
        // Forwarded so the header binding observes with the same lifecycle owner as this one.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and so triggers no
        // rebind.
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
                        // Adds the header bit to whatever is set: for example, 0x2 after
                        // invalidateAll becomes 0x3. Returning true tells ViewDataBinding the
                        // change needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids of the header leave the flags unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared without being read, since no view in this layout is bound from an
            // expression.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, so the header and the rest of the
        // form update together.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
