/*
 * Binds a summary screen: a root RelativeLayout that includes header_layout and holds nineteen
 * id-tagged views, namely three cards, five texts, an icon, nine rows and a footer, all handed to
 * MyFendatiaFragmentBinding. The contained toolbar binding is kept in step with this one, since
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach it.
 * Dirty bit 0x1 marks a whole-object change to the header and 0x2 marks a full invalidation;
 * executeBindings clears both and then runs toolbar's pending bindings.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("unchecked")
public class SummaryLayoutBindingImpl extends MyFendatiaFragmentBinding   {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: the root at 0, the header binding at 1, and the nineteen ids below at
        // 2 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the root at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.fendatia.app.AppResources.LayoutIds.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.footer_layout, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.value_three, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.title_text, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.subtitle_text, 5);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_view, 6);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.icon_image, 7);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.value_one, 8);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.row_nine, 9);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_primary, 10);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_secondary, 11);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.value_two, 12);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.row_four, 13);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.row_eight, 14);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.row_three, 15);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.row_seven, 16);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.row_two, 17);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.row_five, 18);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.row_one, 19);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.row_six, 20);
    }
    /**
     * All bits are set until invalidateAll narrows this to 0x2.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SummaryLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 matches slots 0 through 20 in the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    // field id 0 stands for a change of the whole included binding
    private boolean onHeaderChanged(RelativeImageBinding header, int fieldId) {
        // Only field id 0, a whole-object change to the header, marks bit 0x1 and returns true;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SummaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header from slot 1. Slots 14 and 15 are cast to LinearLayoutCompat
        // and the other rows to LinearLayout; a cast that does not match the inflated view throws
        // ClassCastException here.
        super(bindingComponent, root, 1, (CardView) bindings[10], (CardView) bindings[11], (CardView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[5], (RelativeImageBinding) bindings[1],
                (ImageView) bindings[7], (LinearLayout) bindings[19], (LinearLayout) bindings[17],
                (LinearLayoutCompat) bindings[15], (LinearLayout) bindings[13], (LinearLayout) bindings[18],
                (LinearLayout) bindings[20], (LinearLayout) bindings[16], (LinearLayoutCompat) bindings[14],
                (LinearLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[3],
                (LinearLayout) bindings[2]);
        // Registers toolbar as contained in this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag gives it this binding's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags a first full rebind of this binding and of toolbar.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variableValue)  {
        boolean variableSet = true;
        return variableSet;
    }


    // Invalidates value for each field of View
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone replaces the initial all-ones value.
                dirtyFlags = 0x2L;
        }
        // toolbar is invalidated too, so its views are redone in the same pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent stays pending while toolbar has work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // toolbar shares this binding's lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, so its changes go to onHeaderChanged.
                return onHeaderChanged((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before toolbar runs, so a bit set during that pass
            // is kept for the next one.
            dirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
