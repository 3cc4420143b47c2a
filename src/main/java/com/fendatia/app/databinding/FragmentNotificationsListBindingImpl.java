/*
 * Binds a layout holding an included header, a text view, a swipe-to-refresh container and a
 * RecyclerView, passing them to FragmentNotificationsListBinding and linking the header's binding
 * to this one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each cover
 * this binding's own state and then the header's. Header change notices arrive in onFieldChange as
 * local field 0. No variables are bound, so executing makes no view updates of its own.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentNotificationsListBindingImpl extends FragmentNotificationsListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // With five binding slots, the root (slot 0) contains one header_layout include whose
        // binding fills slot 1, and the three ids below take slots 2 to 4.
        includes.setIncludes(0, new String[] {"header_layout"}, new int[] {1}, new int[] {com.fendatia.app.AppResources.LayoutIds.header_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fendatia.app.R.id.tvMarkReadUnRead, 2);
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.swipe_refresh, 3);
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.refresh_list, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // bit 0: included header changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;;
    public FragmentNotificationsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public FragmentNotificationsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 registers the header as local field 0, and the arguments follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating during construction sets bit 1 and schedules the first pass, so the header
        // is bound along with this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the header too keeps the pair in step: after this call both report pending
        // work.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so anything lifecycle-aware inside it follows
        // that owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other id returns false, so no rebind is requested for it.
                return onHeaderBindingChanged((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderBindingChanged(com.fendatia.app.databinding.RelativeImageBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORing keeps a pending bit 1. For example, flags 0x2 become 0x3, and
                        // returning true schedules a rebind.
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
        // Runs the header's bindings only if it has pending work, after this binding's flags are
        // zeroed.
        executeBindingsOn(header);
    }
}
