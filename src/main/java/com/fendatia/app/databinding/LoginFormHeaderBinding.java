/*
 * Binds the login form layout, whose root holds an included header layout with its own binding.
 * The static tables tell mapBindings where each view goes: the root in slot 0, the include in slot
 * 1, and the id-tagged views in slots 2 to 5. The second constructor passes those slots to the
 * superclass, registers the header as contained and invalidates everything. Afterwards, a
 * whole-object change to the header (local field 0) sets flag 0x1, and executeBindings clears the
 * flags and then runs the header's own pending bindings.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fendatia.app.R;

public class LoginFormHeaderBinding extends LoginFormBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 contains one include named header_layout, which is bound into slot 1. The
        // size 6 must match the count passed to mapBindings.
        includedLayouts.setIncludes(0,
                new String[] {"header_layout"},
                new int[] {1},
                new int[] {com.fendatia.app.R.layout.header_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.logo_form, 2);
        viewsWithIds.put(R.id.username_layout, 3);
        viewsWithIds.put(R.id.username_field, 4);
        viewsWithIds.put(R.id.submit_button, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginFormHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public LoginFormHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the header. For example, slot 4 (username_field) becomes email and
        // slot 2 (logo_form) becomes resetLink.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // This has to run before invalidateAll, so that the header's rebind request made there is
        // forwarded to this binding.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // A full invalidation also marks the included header for rebinding.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings is what
        // drives the header.
        if (headerBinding.hasPendingBindings()) {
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
        // Makes the header observe against the same lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is watched. Any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLogo((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLogo(com.fendatia.app.databinding.RelativeImageBinding Logo, int fieldId) {
        // field id 0 means the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true asks the superclass to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the header pass. A change that arrives
            // during the pass therefore sets fresh flags and gets its own rebind.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): logo
        flag 1 (0x2L): null
    flag mapping end*/
}
