/*
 * Binds a detail screen whose root RelativeLayout includes header_layout and holds fourteen
 * id-tagged views, all handed to FragmentAboutAppBinding. The contained headerBinding is driven
 * from here: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on it. A whole-object change reported for it sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and executeBindings clears both before running the header's pending bindings.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public class DetailLayoutBindingImpl extends FragmentAboutAppBinding   {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0, the header binding at 1, and the fourteen ids below at 2
        // to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits inside slot 0, the root, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.fendatia.app.AppResources.LayoutIds.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.scroll_view, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.logo_image, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_view, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.banner_image, 5);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.value_text, 6);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.label_text, 7);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.actions_layout, 8);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.items_list, 9);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.note_text, 10);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.title_view, 11);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.date_text, 12);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.footer_text, 13);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.subtitle_view, 14);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.action_button, 15);
    }
    /**
     * All bits are set at first; invalidateAll then narrows this to 0x2.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DetailLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 matches slots 0 through 15 in the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // field id 0 stands for a change of the whole included binding
    private boolean onHeaderChanged(RelativeImageBinding header, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1 and returns true; any other field
        // id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public DetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of one covers the header, seen as field 0 in onFieldChange. Slots
        // are read in the superclass's parameter order, not slot order, so each index must stay
        // paired with its cast.
        super(bindingComponent, root, 1, (CardView) bindings[4], (TextView) bindings[11], (RelativeImageBinding) bindings[1],
                (TextView) bindings[14], (SimpleDraweeView) bindings[3], (LinearLayout) bindings[8],
                (RecyclerView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[12],
                (MaterialButton) bindings[15], (NestedScrollView) bindings[2], (TextView) bindings[13],
                (SimpleDraweeView) bindings[5], (TextView) bindings[10]);
        // Registers the header binding as contained in this one.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // Sets bit 0x2 only, replacing the initial all-ones value; bit 0x1 is left for
                // header changes.
                dirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its views are redone on the next pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the header has some.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner as this binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, the only observed field.
                return onHeaderChanged((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the header runs, so a bit set during the
            // header pass stays pending.
            dirtyFlags = 0L;
        }
        // Runs the header's pending bindings; this layout has no expressions of its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
