/*
 * Concrete binding for the card item layout. It walks the inflated tree once into an eight-slot
 * array and passes the card, the image, a plain View and four text views to its superclass
 * constructor. The layout declares no variables and no includes, so the only state kept here is
 * mDirtyFlags. That single bit is set by construction and invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.fendatia.app.databinding;

import android.view.View;

public class CardItemLayoutBinding extends com.fendatia.app.databinding.CardItemBinding2 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take slots 1 to 7 and the array needs 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_item_image, 1);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_item_card, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_item_view, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_item_first_text, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_item_second_text, 5);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_item_third_text, 6);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_item_fourth_text, 7);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CardItemLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of 8 entries from root using sViewsWithIds; sIncludes is null
        // because this layout includes nothing.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CardItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The casts follow the superclass's parameter
        // order, not slot order: slot 6 (the third text) comes first and slot 4 (the first text)
        // last, so reordering same-typed text views here still compiles but swaps them at run
        // time.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then ties this binding to root
        // so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run, because field initializers run
        // right after super returns; invalidateAll narrows the flags to 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take, so a value written on another thread is
            // not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here is bound from an expression, so a rebind only resets the flags to 0;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
