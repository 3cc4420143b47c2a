/*
 * Binds a LinearLayout root that holds an included header layout, a tab layout and a content
 * frame. The static tables tell mapBindings how to fill a four-element array. The second
 * constructor passes those slots to TabsBinding by position and then registers the header as a
 * contained binding. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the header. mDirtyFlags is guarded by this object's lock.
 */
package com.fendatia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabbedContentBinding extends TabsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the header_layout include under it takes slot 1.
        sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.fendatia.app.AppResources.LayoutIds.HEADER_LAYOUT});
        // The id-only views take slots 2 (TAB_LAYOUT) and 3 (CONTENT_FRAME).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.TAB_LAYOUT, 2);
        sViewsWithIds.put(com.fendatia.app.AppResources.ViewIds.CONTENT_FRAME, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public TabbedContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills [0] root, [1] header, [2] tabs and [3] frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabbedContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the id that onFieldChange routes to the header. Arguments
        // follow the parent's order (header, frame, tabs), not slot order.
        super(bindingComponent, root, 1
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // As a contained binding, the header sends its rebind requests through this binding.
        setContainedBinding(this.headerBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used during mapping. setRootTag then ties the root
        // view to this binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits with the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated before the rebind is scheduled, so both update in the same
        // pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header keeps its own flags, so it is checked outside this lock. Either side being
        // pending returns true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(com.fendatia.app.databinding.RelativeImageBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Other ids return false and change nothing.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a bit set meanwhile survives for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings at once, inside this pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
