/*
 * Binds the card row layout to the views its superclass exposes; it has no variables and observes
 * no fields. The first constructor walks the root view with mapBindings into a five-slot array,
 * and the second hands those slots to the superclass, links the root to this binding and calls
 * invalidateAll. After that, executeBindings only clears dirtyFlags, and hasPendingBindings
 * reports whether any flag is still set.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendatia.app.R;

public class CardItemBinding extends ItemRowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Each id is paired with its slot in the bindings array. Slot 0 is the root, so title_view
        // lands in slot 1 and line_view in slot 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_view, 1);
        viewsWithIds.put(R.id.content_view, 2);
        viewsWithIds.put(R.id.subtitle_view, 3);
        viewsWithIds.put(R.id.line_view, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 has to stay one above the highest slot in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is watched. Slot 4 is passed first as a plain View,
        // followed by slots 1 to 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind scheduled, so executeBindings runs once even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
