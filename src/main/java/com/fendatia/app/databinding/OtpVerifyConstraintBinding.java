/*
 * Binds the verification layout whose root is a ConstraintLayout. mapBindings fills a six-element
 * array once from the five-entry id table. The second constructor passes the slots to
 * OtpVerifyBinding by position before claiming the root. Nothing is observed and no variable is
 * stored, so mDirtyFlags only says whether a pass is pending, and executeBindings only clears it.
 */
package com.fendatia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OtpVerifyConstraintBinding extends OtpVerifyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 stays free for the root.
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.OTP_CARD_VIEW, 1);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.OTP_VIEW, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.OTP_TITLE_TEXT, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.OTP_DESCRIPTION_TEXT, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.LOGO_IMAGE, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OtpVerifyConstraintBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the 5 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OtpVerifyConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping is by position. Slot 3 (OTP_TITLE_TEXT) becomes titleText, slot 4 becomes
        // descriptionText, slot 1 the card, slot 5 the logo and slot 2 the OtpView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.mukeshsolanki.OtpView) bindings[2]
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
        // No field is observed, so this always returns false.
        return false;
    }





    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view is updated from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
