/*
 * Binds the details screen layout to typed views and forwards its data-binding work to one
 * included header binding. The static block tells mapBindings which of 25 slots each tagged view
 * and the header include fill. The array constructor then hands those slots to the
 * StoreDetailBinding superclass in the order it expects. The remaining methods share mDirtyFlags
 * under the instance lock and pass invalidation, lifecycle and execution on to imageSection.
 * Construction ends with invalidateAll, so a new binding reports pending work until
 * executeBindings runs.
 */
package com.fendatia.app.databinding;

import android.view.View;

//noinspection deprecation
public class ActivityDetailsBinding extends StoreDetailBinding {

    /**
     * Describes the layouts included in this one; mapBindings reads it to build a nested binding,
     * not a plain view, for the include.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Each slot must match the index the
     * constructor casts; for example scroll_view goes to slot 2, which is passed as the
     * NestedScrollView argument.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 25 covers the root at 0, the include at 1 and the 23 tagged views at 2
        // through 24.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(
                        25);
        // The header_layout include sits inside the root view (slot 0), and its binding lands in
        // slot 1. The constructor casts bindings[1] to RelativeImageBinding, so the two indices
        // must stay in step.
        sIncludes.setIncludes(
                0,
                new String[]{"header_layout"},
                new int[]{1},
                new int[]{com.fendatia.app.AppResources.LayoutIds.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.scroll_view, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.primary_image, 3);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.secondary_image, 4);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.title_text, 5);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.info_container, 6);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.info_list, 7);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.options_container, 8);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.options_label, 9);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.toggle_group, 10);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.toggle_left, 11);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.toggle_middle, 12);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.toggle_right, 13);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.detail_title, 14);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.detail_text, 15);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.action_container, 16);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.action_icon, 17);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.action_text, 18);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.item_list, 19);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.map_container, 20);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.map_view, 21);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.map_overlay_icon, 22);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.footer_text, 23);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.footer_button, 24);
    }
    /**
     * Bit 0x1 marks a change reported by the header binding and bit 0x2 marks a full invalidation.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    //noinspection deprecation
    public ActivityDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Walks the inflated view tree once to fill a 25-element array from sIncludes and
        // sViewsWithIds, then hands that array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    //noinspection deprecation
    public ActivityDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the header binding is that field,
        // handled as field 0 in onFieldChange. Arguments follow the superclass parameter order,
        // not slot order, so each cast index must agree with the slot set in the static block.
        super(bindingComponent, root, 1
            , (com.fendatia.app.utils.CustomMaterialToggleButton) bindings[11]
            , (com.fendatia.app.utils.CustomMaterialToggleButton) bindings[12]
            , (com.fendatia.app.utils.CustomMaterialToggleButton) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (RelativeImageBinding) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[22]
        );
        // Registers imageSection as a contained binding of this one, so the header is rebound as
        // part of this binding's passes.
        this.setContainedBinding(this.imageSection);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, so a later lookup on that view returns this
        // instance.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked; the child invalidation and the rebind request run outside
        // the lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes its bindings rerun even though only this parent was
        // marked.
        imageSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has any dirty bit or the header has its own pending work.
        // Right after construction mDirtyFlags is 0x2, so the result is true until executeBindings
        // clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are handled here; the method stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the header binding tied to the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        imageSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the header binding, is the only observed field; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole header binding changed, so bit 0x1 is set and true asks for a
     * rebind. Any other fieldId returns false and is ignored.
     */
    private boolean onChangeHeaderBinding(RelativeImageBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the header runs, so a change raised during that run sets a
        // new bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this same pass.
        executeBindingsOn(imageSection);
    }
}
