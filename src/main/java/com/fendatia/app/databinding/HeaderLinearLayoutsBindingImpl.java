/*
 * Binds a layout whose root LinearLayout holds an included header_layout and five LinearLayouts,
 * and keeps the header's binding in step with this one. ViewDataBinding.mapBindings fills a
 * seven-slot array from the static tables: slot 0 is the root, slot 1 is the included header, and
 * slots 2 to 6 are the five layouts. Redraw state lives in mDirtyFlags, where bit 0x1 marks a
 * header change and bit 0x2 marks a full invalidation, and it is changed only under the object's
 * lock. Invalidation, pending checks, lifecycle owner and bind runs are each forwarded to the
 * header binding.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources.LayoutIds;
import com.fendatia.app.AppResources.ViewIds;

public class HeaderLinearLayoutsBindingImpl extends FragmentFaqsBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    static {
        // Seven is the slot count that mapBindings uses below, and the include header_layout under
        // the root (slot 0) lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[]{"header_layout"},
                new int[]{1},
                new int[]{LayoutIds.header_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor later reads and casts, so a change here needs
        // the matching cast changed.
        sViewsWithIds.put(ViewIds.first_layout, 2);
        sViewsWithIds.put(ViewIds.second_layout, 3);
        sViewsWithIds.put(ViewIds.third_layout, 4);
        sViewsWithIds.put(ViewIds.fourth_layout, 5);
        sViewsWithIds.put(ViewIds.fifth_layout, 6);
    }

    public HeaderLinearLayoutsBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                                          @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and hands the filled seven-slot array to the second
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public HeaderLinearLayoutsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0 for the included header, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1, (RelativeImageBinding) bindings[1],
                (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // Registering the header as contained routes its rebind requests through this binding.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared and then reset to this binding, so later bind calls on the
        // root find it.
        setRootTag(root);
        // Replaces the -1 set above with 2, so a first bind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The header is invalidated too, so both bindings refresh in the same pass.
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
        // Pending work in the header alone is enough to report pending bindings.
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
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((RelativeImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(RelativeImageBinding HeaderLayout, int fieldId) {
        // Only field id 0 marks this binding dirty. For example, flags 0 become 0x1, and returning
        // true lets the base class schedule a rebind.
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
        // Flags are cleared first, then the header runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
