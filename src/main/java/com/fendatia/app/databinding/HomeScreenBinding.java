/*
 * Connects the inflated home screen layout to the fields of DetailScreenBinding and drives
 * rebinding through one dirty-flag word. The view-array constructor takes the views found by
 * mapBindings and hands them to the superclass. It then links the included header binding as a
 * child and stamps the root view. After that, invalidateAll, onFieldChange and executeBindings
 * share mDirtyFlags under a lock on this binding: the first two set bits, and the last clears them
 * and runs the header's pending bindings. The screen evaluates no expressions of its own, so a
 * rebind only refreshes the header.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.app.R;
import com.fendatia.app.utils.CustomMaterialToggleButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class HomeScreenBinding extends com.fendatia.app.databinding.DetailScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the header_layout include placed inside it takes slot 1. The
        // twenty ids below fill slots 2 through 21, which gives the 22 slots passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"header_layout"}, new int[]{1}, new int[]{R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.harvestImgView, 2);
        sViewsWithIds.put(R.id.homeScrollView, 3);
        sViewsWithIds.put(R.id.membershipImgView, 4);
        sViewsWithIds.put(R.id.accessPointView, 5);
        sViewsWithIds.put(R.id.miniCardView, 6);
        sViewsWithIds.put(R.id.verifyButton, 7);
        sViewsWithIds.put(R.id.membershipButton, 8);
        sViewsWithIds.put(R.id.photoButton, 9);
        sViewsWithIds.put(R.id.shakeButton, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.locationText, 12);
        sViewsWithIds.put(R.id.homeCreditLayout, 13);
        sViewsWithIds.put(R.id.homeCreditImgView, 14);
        sViewsWithIds.put(R.id.createCreditCardView, 15);
        sViewsWithIds.put(R.id.activateOfferLayout, 16);
        sViewsWithIds.put(R.id.creditActivationOffer, 17);
        sViewsWithIds.put(R.id.offerButton, 18);
        sViewsWithIds.put(R.id.termsLink, 19);
        sViewsWithIds.put(R.id.leftToggle, 20);
        sViewsWithIds.put(R.id.rightToggle, 21);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: header binding changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 22-entry array indexed by the slot numbers
        // above, which the second constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the count of observed local fields and reserves local id 0 for the header. Each
        // argument reads a fixed array index, so renumbering a slot in sViewsWithIds means
        // changing the matching index here.
        super(bindingComponent, root, 1, (MaterialButton) bindings[20], (CustomMaterialToggleButton) bindings[8], (CustomMaterialToggleButton) bindings[9], (CustomMaterialToggleButton) bindings[10], (LinearLayout) bindings[13], (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
                , (ImageView) bindings[14], (TextView) bindings[21], (SimpleDraweeView) bindings[3], (LinearLayout) bindings[6], (MapView) bindings[18], (RecyclerView) bindings[16], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[12],
                (RelativeLayout) bindings[17], (NestedScrollView) bindings[2], (SimpleDraweeView) bindings[4], (TextView) bindings[15], (MaterialButtonToggleGroup) bindings[7], (ImageView) bindings[19]);

        // headerBinding is assigned by the superclass from slot 1. Marking it as contained
        // forwards its rebind requests to this binding.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag on the root view. setRootTag then stores this binding on root so
        // it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending header bit, since bit 1 already covers it: flags of
            // 1 become 2.
            mDirtyFlags = 2L;
        }
        // Invalidates the header as well, so it also has work pending when executeBindings reaches
        // it.
        headerBinding.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean screen still reports pending work while its header has some.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle as this screen.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the only observed field; every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.fendatia.app.databinding.RelativeImageBinding HeaderBinding, int fieldId) {
        // Only field id 0 sets bit 0, so flags of 2 become 3, and returning true signals that a
        // rebind is needed. Other ids return false and leave the flags unchanged.
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing first under the lock means a change that arrives while the header executes
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here; the work consists of running the header's pending
        // bindings.
        executeBindingsOn(headerBinding);
    }
}
