/*
 * Builds the binding for a LinearLayout root with fifteen id-mapped views and an included header
 * layout whose own binding is nested inside this one. The header is the single observed local
 * field, so its changes arrive through onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the header so that both bindings stay
 * in step.
 */
package com.fendatia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public class MainContentBinding extends FragmentHomeBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: slot 0 is the root, slot 1 holds the header_layout include's binding,
        // and slots 2 to 16 hold the ids below. Index 0 in setIncludes places the include directly
        // under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.fendatia.app.R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.R.id.home_container, 2);
        sViewsWithIds.put(com.fendatia.app.R.id.content_layout, 3);
        sViewsWithIds.put(com.fendatia.app.R.id.dots_indicator, 4);
        sViewsWithIds.put(com.fendatia.app.R.id.reward_card, 5);
        sViewsWithIds.put(com.fendatia.app.R.id.reward_current_tier, 6);
        sViewsWithIds.put(com.fendatia.app.R.id.reward_current_progress, 7);
        sViewsWithIds.put(com.fendatia.app.R.id.rewards_title, 8);
        sViewsWithIds.put(com.fendatia.app.R.id.rewards_link, 9);
        sViewsWithIds.put(com.fendatia.app.R.id.offers_list, 10);
        sViewsWithIds.put(com.fendatia.app.R.id.redeem_card, 11);
        sViewsWithIds.put(com.fendatia.app.R.id.redeem_text, 12);
        sViewsWithIds.put(com.fendatia.app.R.id.featured_content_title, 13);
        sViewsWithIds.put(com.fendatia.app.R.id.featured_content_list, 14);
        sViewsWithIds.put(com.fendatia.app.R.id.recently_viewed_title, 15);
        sViewsWithIds.put(com.fendatia.app.R.id.recently_viewed_link, 16);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    public MainContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding, is registered as id 0. Each slot is cast to its
        // layout type. For example, R.id.featured_content_list is put in slot 14 above and becomes
        // the first view argument here.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Registers the header as local field 0, so its changes reach onFieldChange and this
        // binding drives its rebinds.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x2, while onChangeHeader keeps bit 0x1 for header
                // changes. The header is invalidated too, so both rebind in one pass.
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included header follows the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(RelativeImageBinding Header, int fieldId) {
        // For example, a notification with fieldId 0 ORs 0x1 into dirtyFlags, giving 0x3 if
        // invalidateAll had just set 0x2. It returns true, so the library requests a rebind. Any
        // other fieldId returns false.
        switch (fieldId) {
            // 0: the included header changed as a whole
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared first, then the header's pending bindings run in the same pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
