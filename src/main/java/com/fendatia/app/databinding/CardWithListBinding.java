/*
 * Binds a card layout made of an image, a title, a subtitle and a list: the views are located once
 * and handed to ImageListBinding, and this class keeps only a dirty-flag word because it binds no
 * variables. Construction maps the view tree, tags the root and marks everything dirty, so the
 * pass scheduled by requestRebind runs executeBindings, which only clears the flags.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardWithListBinding extends ImageListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so these four
        // ids take slots 1 to 4 and mapBindings is asked for 5 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_image, 1);
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_title, 2);
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_subtitle, 3);
        viewsWithIds.put(com.fendatia.app.AppResources.ViewIds.card_list, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1L sets every bit, but the constructor's invalidateAll overwrites it with 0x1L, so the
     * starting value only matters while the object is being built.
     */
    public long dirtyFlags = -1L;;
    public CardWithListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public CardWithListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false. The arguments follow the superclass parameter order,
        // so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root view's tag is cleared after mapping has read it, and setRootTag then records
        // this binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, and hasPendingBindings treats any non-zero value as
                // pending work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing just zeroes the flags, and hasPendingBindings then
            // reports false.
            this.dirtyFlags = 0;
        }
    }
}
