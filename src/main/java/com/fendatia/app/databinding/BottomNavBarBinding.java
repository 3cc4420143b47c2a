package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract base holding the four views of bottom_nav_bar. Subclasses supply them from their
 * bindings array and do the rebinding.
 */
public abstract class BottomNavBarBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView card;

    /**
     * Each view is stored once and never replaced. Subclasses must pass the views in this
     * parameter order.
     */
    public BottomNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNav
        , android.widget.ImageView icon
        , android.widget.FrameLayout container
        , androidx.cardview.widget.CardView card
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.icon = icon;
        this.container = container;
        this.card = card;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was set.
     */
    @androidx.annotation.NonNull
    public static BottomNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * With no parent, the root's layout params from the XML are not applied and the view is not
     * attached.
     */
    @androidx.annotation.NonNull
    public static BottomNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @androidx.annotation.NonNull
    public static BottomNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws if the inflated layout yields a binding of another type.
        return (BottomNavBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.bottom_nav_bar, null, false, bindingComponent);
    }

    
    @Deprecated
    @androidx.annotation.NonNull
    public static BottomNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (BottomNavBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.bottom_nav_bar, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an inflated bottom_nav_bar layout.
     */
    public static BottomNavBarBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static BottomNavBarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (BottomNavBarBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.fendatia.app.R.layout.bottom_nav_bar);
    }


}
