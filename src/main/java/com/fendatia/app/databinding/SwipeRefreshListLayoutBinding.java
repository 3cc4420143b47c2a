/*
 * Declares the binding for the swipe refresh list layout: final references to a LinearLayoutCompat
 * container, a RecyclerView and a SwipeRefreshLayout, plus static factories. A concrete subclass
 * finds these views and passes them to the constructor. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * has ViewDataBinding inflate or bind the swipe_refresh_list layout id and casts the result to
 * this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwipeRefreshListLayoutBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listContainer;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Parameter order matches the field order: container, recycler view, then refresh layout; the
     * superclass call must precede the assignments.
     */
    public SwipeRefreshListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat listContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    public static SwipeRefreshListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SwipeRefreshListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot false uses root only for layout params; true also adds the inflated view to
        // root.
        return (SwipeRefreshListLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.swipe_refresh_list_layout, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static SwipeRefreshListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SwipeRefreshListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return (SwipeRefreshListLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.swipe_refresh_list_layout, null, false, component);
    }
    public static SwipeRefreshListLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwipeRefreshListLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding found for view is not of this type.
        return (SwipeRefreshListLayoutBinding)bind(component, view, com.fendatia.app.AppResources.LayoutIds.swipe_refresh_list_layout);
    }
}
