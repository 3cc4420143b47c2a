/*
 * Binds a dialog-style layout made of an icon area, a title, a message and two buttons. The static
 * table gives each tagged view a slot, and the array constructor casts those slots into the
 * DialogButtonsBinding superclass. Nothing is observed and no included layouts or variables exist,
 * so the flag methods track one invalidation bit and executeBindings only clears it.
 */
package com.fendatia.app.databinding;

import android.view.View;

//noinspection deprecation
public class CardActionsBinding extends DialogButtonsBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Slot 0 is the root and slots 1 through 6 hold the tagged views, which gives the seven
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.icon_container, 1);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.dialog_icon, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.dialog_title, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.dialog_message, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.dialog_button_start, 5);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.dialog_button_end, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    //noinspection deprecation
    public CardActionsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    //noinspection deprecation
    public CardActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route. Slots 5 and 6 come
        // first because the superclass takes the two buttons before the icon container.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding for later lookup.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so execution only clears the dirty state, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
