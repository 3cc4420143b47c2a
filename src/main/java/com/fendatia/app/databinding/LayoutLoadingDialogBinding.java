/*
 * Exposes the views of the card_progress layout: two ConstraintLayouts, a CardView, a ProgressBar
 * and a TextView. It builds bindings for that layout either by inflating it or by binding an
 * existing root. The default-component overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. card_progress is the layout id that every factory here passes to
 * the library.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.R;

/**
 * Being abstract, this class is only instantiated through a subclass; the static factories return
 * the one the library creates for card_progress.
 */
public abstract class LayoutLoadingDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * containerLayout and footerLayout share a type, so swapping those two arguments compiles
     * without error and exchanges the fields.
     */
    public LayoutLoadingDialogBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout containerLayout
            , androidx.cardview.widget.CardView cardView
            , android.widget.ProgressBar progressBar
            , android.widget.TextView labelView
            , androidx.constraintlayout.widget.ConstraintLayout footerLayout
            ) {
        // Java requires the super call first; the root passed here is what getRoot() returns.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.footerLayout = footerLayout;
    }
    //bindings
    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadingDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind(component, view, id) resolves to the inherited static
        // ViewDataBinding.bind; the view must come from card_progress for the cast to hold.
        return (LayoutLoadingDialogBinding)bind(component, view, R.layout.card_progress);
    }
    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        // With a null viewGroup, attach is ignored and the root is returned detached.
        return inflate(inflater, viewGroup, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object component) {
        return (LayoutLoadingDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.card_progress, viewGroup, attach, component);
    }
    @NonNull
    @Deprecated
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card_progress root gets no LayoutParams from its XML
        // attributes.
        return (LayoutLoadingDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.card_progress, null, false, component);
    }
}
