/*
 * Gives typed access to the center_fab_layout views: a BottomNavigationView, an ImageView, a
 * ViewPager and a CardView. It offers static factories that inflate that layout or bind its
 * existing root. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). Only the two deprecated inflate overloads and the
 * deprecated bind pass center_fab_layout to ViewDataBinding and cast the result to MainBinding.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract base holding the four views of center_fab_layout. Subclasses supply them from their
 * bindings array and do the rebinding.
 */
public abstract class MainBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    /**
     * This is the androidx.viewpager ViewPager, whose adapter is a PagerAdapter, not the
     * ViewPager2 used in the vouchers binding.
     */
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView card;

    /**
     * Each view parameter has its own type, so arguments in the wrong order fail to compile.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , android.widget.ImageView icon
        , androidx.viewpager.widget.ViewPager viewPager
        , androidx.cardview.widget.CardView card
    ) {
        // Java requires the super call first; the root passed here is what getRoot() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.icon = icon;
        this.viewPager = viewPager;
        this.card = card;
    }

    @androidx.annotation.NonNull
    public static MainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static MainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @androidx.annotation.NonNull
    public static MainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent, the root is returned detached, and its XML layout attributes are not
        // applied as LayoutParams.
        return (MainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.center_fab_layout, null, false, bindingComponent);
    }

    
    @Deprecated
    @androidx.annotation.NonNull
    public static MainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null root supplies LayoutParams for the inflated root, and attachToRoot true also
        // adds the layout to it.
        return (MainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.center_fab_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an inflated center_fab_layout layout.
     */
    public static MainBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MainBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The library maps center_fab_layout to a binding class; the cast holds only when that
        // class is a MainBinding.
        return (MainBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.fendatia.app.R.layout.center_fab_layout);
    }


}
