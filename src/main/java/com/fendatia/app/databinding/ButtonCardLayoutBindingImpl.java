/*
 * Connects a card layout of a title text, an icon and a material button to the fields of
 * ActionButtonBinding. The static id table tells mapBindings which slot of a four-slot array each
 * view fills, and the array constructor hands slots 1 to 3 to the superclass and keeps slot 0 as
 * the root. invalidateAll sets a dirty bit, and executeBindings clears it without writing to any
 * view.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public class ButtonCardLayoutBindingImpl extends ActionButtonBinding   {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_title, 1);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_icon, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_button, 3);
    }
    /**
     * All bits are set, so the binding reads as dirty until invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ButtonCardLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four is the slot count: the root plus the three ids listed above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ButtonCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag gives the root this binding's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variableValue)  {
        // Every id and value is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    // Invalidates value for each field of View
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so a change is never taken up.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the layout has no expressions, so no view is written.
            dirtyFlags = 0L;
        }
    }
}
