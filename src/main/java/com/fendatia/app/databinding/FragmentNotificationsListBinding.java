/*
 * Exposes the views of the fragment_notifications_list layout as typed final fields, and offers
 * static factories that inflate that layout or wrap an already inflated root. Each inflate
 * overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind, always with the same layout id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The library creates the concrete subclass for
 * that id, so each factory casts its result to this abstract type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract base for fragment_notifications_list. It holds the included header's binding, the list, its
 * swipe-refresh wrapper and the empty-state text.
 */
public abstract class FragmentNotificationsListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final RelativeImageBinding header;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMarkReadUnRead;

    /**
     * Each of the four view parameters has a distinct type, so a caller that passes them in the
     * wrong order fails to compile instead of wiring the wrong view.
     */
    public FragmentNotificationsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeImageBinding header
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView tvMarkReadUnRead
    ) {
        // Java requires the super call first; ViewDataBinding keeps the given root as the view
        // getRoot() returns and sizes its table of observed local fields from the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvMarkReadUnRead = tvMarkReadUnRead;
    }

    @androidx.annotation.NonNull
    public static FragmentNotificationsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, which is
        // null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static FragmentNotificationsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentNotificationsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and no attaching, the layout root's own layout attributes are not
        // turned into LayoutParams; the root gets them only when a caller later adds it to a
        // parent.
        return (FragmentNotificationsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.fragment_notifications_list, null, false, bindingComponent);
    }

    
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentNotificationsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null root supplies the LayoutParams for the inflated root, and attachToRoot true
        // also adds the layout to it; with a null root, attachToRoot is ignored.
        return (FragmentNotificationsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.fragment_notifications_list, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_notifications_list layout.
     */
    public static FragmentNotificationsListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentNotificationsListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The library picks the binding class from the layout id, not from the view, and the cast
        // to this type holds only when that id maps to this class.
        return (FragmentNotificationsListBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.fendatia.app.R.layout.fragment_notifications_list);
    }


}
