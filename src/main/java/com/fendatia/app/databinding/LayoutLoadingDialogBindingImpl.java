/*
 * Binds the loading-dialog layout: a ConstraintLayout root holding a CardView, an inner
 * ConstraintLayout, a ProgressBar and a TextView. With no included layouts and no observed fields,
 * the only state is mDirtyFlags. invalidateAll sets it to 1 and executeBindings clears it, so
 * hasPendingBindings reports true exactly between those two calls.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendatia.app.AppResources;

public class LayoutLoadingDialogBindingImpl extends LayoutLoadingDialogBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // These fill slots 1 to 4 of the five-slot array that mapBindings returns, and the root
        // takes slot 0.
        sViewsWithIds.put(AppResources.ViewIds.progress_card, 1);
        sViewsWithIds.put(AppResources.ViewIds.progress_content_layout, 2);
        sViewsWithIds.put(AppResources.ViewIds.progress_bar, 3);
        sViewsWithIds.put(AppResources.ViewIds.progress_text, 4);
    }

    public LayoutLoadingDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    public LayoutLoadingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the content layout
        // from slot 2 is passed last. localFieldCount 0 means nothing is observed.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (CardView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.containerLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view properties are set here, so a bind only resets the dirty state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
