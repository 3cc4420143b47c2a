/*
 * Binds a store map layout: a store list, a map container, a MapView, and a RelativeLayout whose
 * include of map_bottom_sheet supplies the nested OfferCardBinding, offerCard. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on offerCard. A
 * whole-object change to offerCard sets dirty bit 0x1, and invalidateAll sets 0x2.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

@SuppressWarnings("unchecked")
public class MapLayoutBindingImpl extends StoreMapBinding   {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the include's parent at 1, the bottom-sheet binding at 2, and
        // the ids below at 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1, not the root.
        sIncludes.setIncludes(1, 
            new String[] {"map_bottom_sheet"},
            new int[] {2},
            new int[] {com.fendatia.app.AppResources.LayoutIds.map_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.store_list, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.map_container, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.map_view, 5);
    }
    /**
     * All bits are set until invalidateAll narrows this to 0x2.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout2;

    public MapLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 matches slots 0 through 5 in the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // field id 0 stands for a change of the whole included binding
    public final boolean onMapBottomSheetChanged(OfferCardBinding mapBottomSheet, int fieldId) {
        // Only field id 0, a whole-object change, marks bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public MapLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass as rootLayout, while slot 0, the root itself, is kept here
        // as rootLayout2.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[1], (MapView) bindings[5], (RecyclerView) bindings[3],
                (RelativeLayout) bindings[4], (OfferCardBinding) bindings[2]);
        // Both layouts lose their tags; only root then gets this binding's tag through setRootTag.
        this.rootLayout.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Registers the bottom-sheet binding from slot 2 as contained in this one.
        setContainedBinding(this.offerCard);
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
                // Bit 0x2 only; bit 0x1 is left for bottom-sheet changes.
                dirtyFlags = 0x2L;
        }
        // Invalidating offerCard makes the next pass redo its views too.
        this.offerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in offerCard counts as pending here.
        if (this.offerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // offerCard shares this binding's lifecycle owner.
        this.offerCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMapBottomSheetChanged((com.fendatia.app.databinding.OfferCardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before offerCard runs, so changes that arrive during that
            // pass stay flagged.
            dirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.offerCard);
    }
    /* flag mapping
        flag 0 (0x1L): mapBottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
