/*
 * Binds a form whose LinearLayout root holds an included header layout, two text-input layouts and
 * a continue button. The static tables tell mapBindings which slot of a five-element array each
 * view fills, and the second constructor hands those slots to FragmentResetPasswordBinding by
 * position. The header is registered as a contained binding, so invalidation, pending checks, the
 * lifecycle owner and execution all reach it too. mDirtyFlags is guarded by this object's lock and
 * is cleared by each executeBindings pass.
 */
package com.fendatia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderFormBinding extends FragmentResetPasswordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the header_layout include found under it goes to slot 1. That is
        // why the id-only views start at slot 2.
        sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.fendatia.app.AppResources.LayoutIds.HEADER_LAYOUT});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.FIRST_LAYOUT, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.SECOND_LAYOUT, 3);
        sViewsWithIds.put(com.fendatia.app.R.id.btnContinue, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public HeaderFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills five slots: [0] root, [1] header,
        // [2] and [3] the input layouts, [4] btnContinue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HeaderFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed-field id, and onFieldChange routes id 0 to the
        // header. Arguments follow the parent's parameter order, not slot order: slot 4 comes
        // first, slot 1 last.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            );
        // As a contained binding, the header sends its rebind requests through this binding
        // instead of scheduling its own.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root. setRootTag then
        // stores this binding on the view, so a later bind on it returns this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the
                // full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated before the rebind is scheduled, so both update in the same
        // pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header keeps its own flags, so it is checked outside this lock. A pending state on
        // either side makes the result true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(com.fendatia.app.databinding.RelativeImageBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Any other id returns false and leaves the flags as
            // they are.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs. A bit set while it executes is then kept
            // for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings at once, inside this pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
