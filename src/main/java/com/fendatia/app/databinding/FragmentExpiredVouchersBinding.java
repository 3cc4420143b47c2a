/*
 * Creates or attaches bindings for R.layout.fragment_expired_vouchers. The constructor stores the
 * three views, and callers then read them from the public fields. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those
 * pass the layout id to ViewDataBinding.bind or inflateInternal and cast the result to this type.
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
 * Base type for fragment_expired_vouchers bindings. It exposes the swipe refresh
 * container, the inner LinearLayoutCompat and the list, all set once in the constructor.
 */
public abstract class FragmentExpiredVouchersBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat liNoVoucher;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExpiredVouchers;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * localFieldCount is handed to ViewDataBinding unchanged. The three views have distinct types,
     * so a misordered argument fails to compile rather than miswiring a field.
     */
    public FragmentExpiredVouchersBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.LinearLayoutCompat liNoVoucher
            , androidx.recyclerview.widget.RecyclerView rvExpiredVouchers
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.liNoVoucher = liNoVoucher;
        this.rvExpiredVouchers = rvExpiredVouchers;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    //bindings
    @NonNull
    public static FragmentExpiredVouchersBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to inflate(LayoutInflater, Object), so the inflated root has no parent and is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentExpiredVouchersBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument bind inside resolves to the inherited static ViewDataBinding.bind,
     * because this class declares only the one- and two-argument versions.
     */
    @Deprecated
    public static FragmentExpiredVouchersBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_expired_vouchers layout for the bind to
        // succeed.
        return (FragmentExpiredVouchersBinding)bind(component, view, R.layout.fragment_expired_vouchers);
    }
    @NonNull
    public static FragmentExpiredVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        // With attach true the inflated tree is added to viewGroup; a non-null viewGroup also
        // supplies the root's layout params.
        return inflate(inflater, viewGroup, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpiredVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object component) {
        // The cast throws ClassCastException if the layout id maps to a different binding class; a
        // null result stays null.
        return (FragmentExpiredVouchersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expired_vouchers, viewGroup, attach, component);
    }
    @NonNull
    @Deprecated
    public static FragmentExpiredVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add getRoot() to a hierarchy itself, since nothing is attached here.
        return (FragmentExpiredVouchersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expired_vouchers, null, false, component);
    }
}
