/*
 * Connects the onboarding layout to OnboardingBinding: a RelativeLayout root holding a ViewPager,
 * a DotsIndicator, a LinearLayout and two MaterialButtons. The constructor takes the six slots
 * filled by mapBindings, hands five views to the superclass and starts with a rebind pending.
 * There are no variables or observed fields, so executeBindings only clears mDirtyFlags.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.fendatia.app.R;
import com.google.android.material.button.MaterialButton;

public class ViewPagerBinding extends com.fendatia.app.databinding.OnboardingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vpOnboarding, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.bullets, 3);
        sViewsWithIds.put(R.id.skip_btn, 4);
        sViewsWithIds.put(R.id.next_btn, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    // bit 0: invalidate all
    public long mDirtyFlags = -1L;

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View
            root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 3, 5, 2, 1, 4. The 0
        // means no observed fields.
        super(bindingComponent, root, 0, (DotsIndicator) bindings[3], (MaterialButton) bindings[5], (LinearLayout) bindings[2], (ViewPager) bindings[1], (MaterialButton) bindings[4]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so 1 means a full rebind is due.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
