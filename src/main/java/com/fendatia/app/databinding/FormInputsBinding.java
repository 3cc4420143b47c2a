/*
 * Binds a form layout with an included header, two text inputs inside their input layouts and a
 * submit button, hands them to FragmentChangePasswordBinding, and links the header's binding to
 * this one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding's own state first and then forward to headerLayout. Header changes come back
 * through onFieldChange as local field 0, and since no variables are bound, executing only clears
 * flags and runs the header's pending bindings.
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

public class FormInputsBinding extends FragmentChangePasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The root view, slot 0, holds one include of header_layout whose binding goes to slot 1.
        // IncludedLayouts(7) matches the seven-slot bindings array, and the ids below take slots 2
        // to 6.
        includes.setIncludes(0, new String[] {"header_layout"}, new int[] {1}, new int[] {com.fendatia.app.AppResources.LayoutIds.header_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.first_input_layout, 2);
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.first_input, 3);
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.second_input_layout, 4);
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.second_input, 5);
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.submit_button, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // bit 0: included header changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;;
    public FormInputsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public FormInputsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the header binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Makes this binding the header's container, so a rebind the header requests is scheduled
        // through this binding.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than ORing drops any pending bit 0, which a full rebind
                // already covers.
                dirtyFlags = 0x2L;
        }
        // The header is invalidated before requestRebind, so the one scheduled pass runs both
        // bindings.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags can be zero while the header still has work, so both are checked
        // before reporting idle.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderBindingChanged((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderBindingChanged(com.fendatia.app.databinding.RelativeImageBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 means all of the header's properties changed. For example,
                        // flags 0 become 0x1, true is returned and a rebind is scheduled.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change raised during that run sets
            // fresh bits instead of being wiped.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
}
