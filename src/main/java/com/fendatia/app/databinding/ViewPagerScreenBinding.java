/*
 * Binds a layout with a RelativeLayout root, an included header_layout, a LinearLayout container,
 * three TextViews and a ViewPager2, and keeps the header binding in step with it. mapBindings
 * fills a seven-slot array: slot 0 is the root, slot 1 the header, and slots 2 to 6 the mapped
 * views. The bindings constructor casts each slot into the FragmentVouchersBaseBinding
 * constructor. mDirtyFlags holds 1 for a header change and 2 for a full invalidation, changed only
 * under the object's lock. Rebind and lifecycle calls are forwarded to headerBinding.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fendatia.app.AppResources;

public class ViewPagerScreenBinding extends FragmentVouchersBaseBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    static {
        // The include header_layout under the root (slot 0) lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"header_layout"}, new int[]{1}, new int[]{AppResources.LayoutIds.header_layout});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 6, which the constructor reads by index.
        sViewsWithIds.put(AppResources.ViewIds.pager_container, 2);
        sViewsWithIds.put(AppResources.ViewIds.pager_first_text, 3);
        sViewsWithIds.put(AppResources.ViewIds.pager_second_text, 4);
        sViewsWithIds.put(AppResources.ViewIds.pager_third_text, 5);
        sViewsWithIds.put(AppResources.ViewIds.view_pager, 6);
    }

    public ViewPagerScreenBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Seven matches the slot count given to sIncludes.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeHeaderLayout(RelativeImageBinding headerLayout, int fieldId) {
        // Only field id 0 marks this binding dirty, and returning true lets the base class
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public ViewPagerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order rather than slot order: slots 3, 5, 1, 2, 4, 6.
        // localFieldCount 1 reserves local field id 0 for the header.
        super(bindingComponent, view, 1, (TextView) bindings[3], (TextView) bindings[5], (RelativeImageBinding) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (ViewPager2) bindings[6]);
        this.mDirtyFlags = -1L;
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 with 2, so the first bind is pending.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs any pending header bindings after this binding's flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone counts as pending.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The header is invalidated too, so both refresh in the same pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeaderLayout((RelativeImageBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner as this binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
