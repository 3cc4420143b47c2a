package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.R;

/**
 * Base type for fragment_refreshable_recyclerview bindings. It exposes the swipe refresh
 * container, the inner LinearLayoutCompat and the list, all set once in the constructor.
 */
public abstract class RefreshableListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public RefreshableListBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.LinearLayoutCompat linearLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    //bindings
    @NonNull
    public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component on DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RefreshableListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RefreshableListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_refreshable_recyclerview layout for the bind to
        // succeed.
        return (RefreshableListBinding)bind(component, view, R.layout.fragment_refreshable_recyclerview);
    }
    @NonNull
    public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        // Passing attach true adds the inflated root to viewGroup. A null viewGroup means no
        // parent layout params.
        return inflate(inflater, viewGroup, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object component) {
        return (RefreshableListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refreshable_recyclerview, viewGroup, attach, component);
    }
    @NonNull
    @Deprecated
    public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root and supply layout
        // params.
        return (RefreshableListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refreshable_recyclerview, null, false, component);
    }
}
