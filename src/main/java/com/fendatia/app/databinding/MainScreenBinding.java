/*
 * Binds the main screen layout. Its LinearLayout root holds an included header binding in slot 1
 * and six id-tagged views in slots 2 to 7. The first constructor maps the view tree into eight
 * slots using includedLayouts and viewsWithIds. The second passes those slots to the superclass,
 * makes the header a contained binding, tags the root and calls invalidateAll. From then on,
 * invalidation, pending checks, lifecycle owner and binding execution all cascade from this object
 * to headerBinding. The only observed field is the header itself at local field 0.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fendatia.app.R;

public class MainScreenBinding extends FragmentHelpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The size 8 covers slots 0 through 7 and must equal the count passed to mapBindings. The
        // include sits under root slot 0 and is bound into slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0,
                new String[] {"header_layout"},
                new int[] {1},
                new int[] {com.fendatia.app.R.layout.header_layout});
        viewsWithIds = new SparseIntArray();
        // For example, menu_holder maps to slot 2 and goal_tracker_btn to slot 7. A new id needs a
        // free slot and a larger count.
        viewsWithIds.put(R.id.menu_holder, 2);
        viewsWithIds.put(R.id.history_btn, 3);
        viewsWithIds.put(R.id.logout_btn, 4);
        viewsWithIds.put(R.id.offers_btn, 5);
        viewsWithIds.put(R.id.settings_btn, 6);
        viewsWithIds.put(R.id.goal_tracker_btn, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public MainScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in numeric order. Slot 1 (header) goes first, then slot 7, then
        // 3, 4, 2, 5 and 6, in the order the superclass constructor declares them.
        super(bindingComponent, root, 1
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Set before invalidateAll, so the header's own rebind request is forwarded here instead
        // of being scheduled separately.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to place the root in slot 0. setRootTag then
        // links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind includes it.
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
        // Also reports true if only the header has work pending, because the header's pass runs
        // inside this executeBindings.
        if (headerBinding.hasPendingBindings()) {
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
        // Forwards the owner so LiveData in the header follows the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header registered by the superclass with a local field
                // count of 1. Other ids are ignored.
                return onChangeHeader((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.fendatia.app.databinding.RelativeImageBinding Header, int fieldId) {
        // field id 0 means the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // True signals that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock first. A change made while the header binds sets
            // flags again and causes another pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
