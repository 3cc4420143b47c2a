/*
 * Concrete binding for otp_card that maps the view tree into a ten-slot array and drives the
 * included header binding alongside its own redraw state. mapBindings puts the root LinearLayout
 * in slot 0, the header in slot 1 and the eight id'd views in slots 2 to 9. The constructor casts
 * each slot into OtpCardBinding. mDirtyFlags uses bit 0x1 for a header change and 0x2 for a full
 * invalidation, guarded by the object's lock. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings also act on the header.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources.LayoutIds;
import com.fendatia.app.AppResources.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mukeshsolanki.OtpView;

public class OtpCardBindingImpl extends OtpCardBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    static {
        // Ten slots hold the root, the header and the eight mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[]{"header_layout"},
                new int[]{1},
                new int[]{LayoutIds.header_layout});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor reads, so changing one requires
        // changing its cast.
        sViewsWithIds.put(ViewIds.card_view, 2);
        sViewsWithIds.put(ViewIds.avatar_view, 3);
        sViewsWithIds.put(ViewIds.content_layout, 4);
        sViewsWithIds.put(ViewIds.first_text_view, 5);
        sViewsWithIds.put(ViewIds.second_text_view, 6);
        sViewsWithIds.put(ViewIds.third_text_view, 7);
        sViewsWithIds.put(ViewIds.otp_view, 8);
        sViewsWithIds.put(ViewIds.fourth_text_view, 9);
    }

    public OtpCardBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public OtpCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow OtpCardBinding's parameter order. For example, otp_view from slot 8
        // comes fourth and avatar_view from slot 3 comes last. localFieldCount 1 gives the header
        // local field id 0.
        super(bindingComponent, root, 1, (CardView) bindings[2],
                (RelativeImageBinding) bindings[1], (LinearLayout) bindings[4],
                (OtpView) bindings[8], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[9], (SimpleDraweeView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 above with 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the header too makes its views refresh with this binding's next pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone counts as pending.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its lifecycle-aware observers follow this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header, and any other id is ignored.
                return onChangeHeaderLayout((RelativeImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(RelativeImageBinding HeaderLayout, int fieldId) {
        // Example: flags are 0 and the header reports field 0, so the flags become 0x1, and
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are already cleared, so only the header's own pending bindings run here.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
