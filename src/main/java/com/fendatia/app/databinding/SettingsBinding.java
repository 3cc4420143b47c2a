/*
 * Binds the settings layout. Its LinearLayout root holds an included header in slot 1 and nine
 * id-tagged views in slots 2 to 10. The first constructor maps the view tree into eleven slots
 * through the static tables. The second passes the slots to the superclass, registers the header
 * as a contained binding, tags the root and invalidates. Invalidation, pending checks, lifecycle
 * owner and execution all cascade to headerBinding, and a whole-object change to the header (local
 * field 0) sets flag 0x1.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fendatia.app.R;

public class SettingsBinding extends SettingsFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Eleven slots cover the root, the include and nine views. This size must equal the count
        // passed to mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Under root slot 0, the single include named header_layout is bound into slot 1 using the
        // header_layout resource.
        includedLayouts.setIncludes(0,
                new String[] {"header_layout"},
                new int[] {1},
                new int[] {com.fendatia.app.R.layout.header_layout});
        viewsWithIds = new SparseIntArray();
        // Slots run from 2 for main to 10 for edit_offers_icon. Adding an id means taking slot 11
        // and raising both counts to 12.
        viewsWithIds.put(R.id.main, 2);
        viewsWithIds.put(R.id.push_notifications_title, 3);
        viewsWithIds.put(R.id.push_notifications_switch, 4);
        viewsWithIds.put(R.id.logout_btn, 5);
        viewsWithIds.put(R.id.geoloc_switch, 6);
        viewsWithIds.put(R.id.restore, 7);
        viewsWithIds.put(R.id.restore_icon, 8);
        viewsWithIds.put(R.id.edit_offers, 9);
        viewsWithIds.put(R.id.edit_offers_icon, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the superclass constructor's parameters. For
        // example, slot 7 (restore) goes first as a View and slot 1 (the header) second. Each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Must come before invalidateAll, so the header's rebind request is routed through this
        // binding.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Replaces the root's lookup tag with a link to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The included header is invalidated along with this binding.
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
        // Work pending only in the header still counts, because executeBindings runs the header's
        // pass.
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
        // Keeps the header's LiveData observers on the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the header, at local field 0, is observed. Every other id returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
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
            // True tells the superclass a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the header pass, so a change during that
            // pass triggers a fresh rebind.
            this.dirtyFlags = 0;
        }
        // The header's pending bindings run in this same pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
