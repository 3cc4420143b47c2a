/*
 * Binds an offer card whose root is a ConstraintLayout. mapBindings fills a twelve-element array
 * once from the static id table. The second constructor hands the slots to OfferCardBinding by
 * position and then takes the root itself. Nothing is observed and no variable is stored, so
 * mDirtyFlags only tracks whether a pass is pending, and executeBindings just clears it.
 */
package com.fendatia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OfferCardConstraintBinding extends OfferCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 11, with slot 0 reserved for the root.
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.CARD_VIEW, 1);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.THIRD_ICON_IMAGE, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.DETAIL_TEXT, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.ICON_IMAGE, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.TITLE_TEXT, 5);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.SECOND_ICON_IMAGE, 6);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.SUBTITLE_TEXT, 7);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.CONFIRM_BUTTON, 8);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.ACTIONS_LAYOUT, 9);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.PRIMARY_BUTTON, 10);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.CANCEL_BUTTON, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OfferCardConstraintBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OfferCardConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field mapping is by position. For example, slot 10 (PRIMARY_BUTTON) becomes
        // redem, slot 4 (ICON_IMAGE) becomes flClose, slot 8 (CONFIRM_BUTTON) becomes signup and
        // slot 11 (CANCEL_BUTTON) becomes collect.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag used during mapping. setRootTag then links the root view back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks a full invalidation.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change marks this binding dirty.
        return false;
    }





    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view property is set from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
