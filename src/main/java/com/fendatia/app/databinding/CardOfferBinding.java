/*
 * Holds the views of an offer card with a logo, title, detail text and amount. The short
 * constructor maps the inflated tree into an eight-slot array and the long one casts those slots
 * into the parent's fields. A dirty-flag word, locked on this object, tracks whether a rebind is
 * pending. No variables or observed fields are tracked.
 */
package com.fendatia.app.databinding;

import android.view.View;

public class CardOfferBinding extends com.fendatia.app.databinding.CardLayoutBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.R.id.card_view, 1);
        sViewsWithIds.put(com.fendatia.app.R.id.logo_image, 2);
        sViewsWithIds.put(com.fendatia.app.R.id.top_layout, 3);
        sViewsWithIds.put(com.fendatia.app.R.id.title_text, 4);
        sViewsWithIds.put(com.fendatia.app.R.id.detail_text, 5);
        sViewsWithIds.put(com.fendatia.app.R.id.bottom_layout, 6);
        sViewsWithIds.put(com.fendatia.app.R.id.amount_text, 7);
    }

    public CardOfferBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 8 covers slot 0 plus the seven ids above, so card_view lands in bindings[1] and
        // amount_text in bindings[7].
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CardOfferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.liVoucher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set every bit once the parent constructor returned; this
                // narrows the word to the single full-rebind bit.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
            // No expressions are bound, so running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; 0x1L requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
