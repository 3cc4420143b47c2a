/*
 * Fills the header layout's binding from a view tree. mapBindings collects the root and sixteen
 * id-mapped views into a seventeen-slot array, and the second constructor reorders those slots
 * into the parent's parameters. No variables or expressions are bound, so the remaining methods
 * only track, through dirtyFlags, whether a rebind is pending.
 */
package com.fendatia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RelativeImageBindingImpl extends RelativeImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 follow this insertion order, and slot 0 is the root, so mapBindings needs
        // 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.LEFT_ICON, 1);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.RIGHT_ICON, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.SUBTITLE_TEXT, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.ACTION_ICON, 4);
        sViewsWithIds.put(com.fendatia.app.R.id.notificationHeader, 5);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.IMAGE_TITLE_TEXT, 6);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.CENTER_ICON, 7);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.ARROW_ICON, 8);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.BADGE_ICON, 9);
        sViewsWithIds.put(com.fendatia.app.R.id.title, 10);
        sViewsWithIds.put(com.fendatia.app.R.id.subtitle, 11);
        sViewsWithIds.put(com.fendatia.app.R.id.errorText, 12);
        sViewsWithIds.put(com.fendatia.app.R.id.infoText, 13);
        sViewsWithIds.put(com.fendatia.app.R.id.notificationTitle, 14);
        sViewsWithIds.put(com.fendatia.app.R.id.headerTitle, 15);
        sViewsWithIds.put(com.fendatia.app.R.id.viewSwitcher, 16);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RelativeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so no included layouts are resolved into slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RelativeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order. For example, centerIcon is slot 7, the
        // notification header is slot 5 and the badge is slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ViewSwitcher) bindings[16]
            );
        // Slot 0 is the root view itself, which does not appear in sViewsWithIds.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called after every field is set, so the first scheduled rebind sees complete
        // references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks everything dirty. Starting from the all-ones initial value,
                // the constructor's call leaves exactly 0x1.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 left by invalidateAll, means a rebind is still
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered and no change is ever
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that hasPendingBindings reads them with,
            // which keeps the two consistent across threads.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
