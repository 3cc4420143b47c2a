/*
 * Binds a login form with a RelativeLayout root and thirteen id-tagged children: email and code
 * inputs with their layouts, title and subtitle texts, three images, two buttons and two
 * containers. mapBindings fills a fourteen-element array once from the static id table. The second
 * constructor then passes the slots to LoginCodeFormBinding in that class's parameter order.
 * Nothing is observed and no variable is stored, so mDirtyFlags only records whether a pass is
 * pending.
 */
package com.fendatia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginCodeFormBindingImpl extends LoginCodeFormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put maps a view id to its slot in the bindings array. Slot 0 stays free for the
        // root, so the table covers slots 1 to 13.
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.LINEAR_LAYOUT, 1);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.FORM_ICON, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.EMAIL_LAYOUT, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.EMAIL_INPUT, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.CODE_LAYOUT, 5);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.CODE_INPUT, 6);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.FORM_TITLE, 7);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.SUBMIT_BUTTON, 8);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.SECONDARY_BUTTON, 9);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.ARROW_ICON, 10);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.FORM_SUBTITLE, 11);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.CONTAINER, 12);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.FRAGMENT_CONTAINER, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LoginCodeFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LoginCodeFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Views are passed by position: the first
        // argument is slot 4 (EMAIL_INPUT) and the last is slot 5 (CODE_LAYOUT). To move a field
        // to another view, change its index here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag used during mapping. setRootTag then links the root view back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared the flags.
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
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }





    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view property is written from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
