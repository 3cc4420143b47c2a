/*
 * Binds a form layout whose root holds an included header layout and five views with ids, and
 * keeps that child binding in step with this one. Construction fills a seven-slot array (root at
 * 0, include at 1, views at 2 to 6), links the child, and invalidates both. The dirty flags use
 * bit 0x2 for a full rebind and bit 0x1 for a change reported by the header. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to the header binding, so callers treat
 * the pair as one unit.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.R;

public class FormActionsBindingImpl extends TextInputFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is nested under the root at index 0, and its binding lands in bindings[1].
        // That index must match the RelativeImageBinding cast in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.fendatia.app.R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        // The slots 2 to 6 given here must match the bindings[] indices cast in the constructor;
        // for example, dateOfBirthLayout is slot 2 and is passed last to super.
        sViewsWithIds.put(R.id.dateOfBirthLayout, 2);
        sViewsWithIds.put(R.id.phoneNumberLayout, 3);
        sViewsWithIds.put(R.id.postalCodeLayout, 4);
        sViewsWithIds.put(R.id.errorMessageView, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FormActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FormActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the header binding is local field 0, which
        // is what onFieldChange switches on. The casts are in the superclass parameter order, not
        // in slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (RelativeImageBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // This links the included binding to this one so that its changes reach onFieldChange
        // here.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x2 and drops any pending 0x1 bit, since a full rebind covers
                // it.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh of this layout also refreshes the
        // include.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This reports pending work even when this binding is clean but the header still has
        // unapplied changes.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that lifecycle-aware observers in the header follow the same
        // owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the header) is observed, and any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(RelativeImageBinding HeaderLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags at 0 become 0x1 and true is returned, which makes the
                    // caller schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the header runs, so a change that
            // arrives during executeBindingsOn sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // This runs the header's own pending bindings as part of this pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
