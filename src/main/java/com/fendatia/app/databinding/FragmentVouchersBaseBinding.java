/*
 * Builds typed holders for the fragment_vouchers_base views, either by inflating that layout or by
 * binding its existing root. Calls without a component get DataBindingUtil.getDefaultComponent()
 * added and pass on to the deprecated overloads. Only those deprecated overloads name
 * R.layout.fragment_vouchers_base and cast the library's result to this type.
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
 * Base type for fragment_vouchers_base bindings. It exposes the three tabs, the content layout and
 * the pager, plus headerBinding, the included header's binding rather than a plain view.
 */
public abstract class FragmentVouchersBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView availableVoucherTab;
    @NonNull
    public final android.widget.TextView usedVoucherTab;
    @NonNull
    public final RelativeImageBinding headerBinding;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView expiredVoucherTab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpagerVouchers;
    /**
     * availableVoucherTab, usedVoucherTab and expiredVoucherTab are all TextViews, so a call that
     * passes them in another order compiles and wires each field to the wrong tab.
     */
    public FragmentVouchersBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView availableVoucherTab
            , android.widget.TextView usedVoucherTab
            , RelativeImageBinding headerBinding
            , android.widget.LinearLayout contentLayout
            , android.widget.TextView expiredVoucherTab
            , androidx.viewpager2.widget.ViewPager2 viewpagerVouchers
            ) {
        // Java requires the super call first; ViewDataBinding keeps root as the view getRoot()
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.availableVoucherTab = availableVoucherTab;
        this.usedVoucherTab = usedVoucherTab;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.expiredVoucherTab = expiredVoucherTab;
        this.viewpagerVouchers = viewpagerVouchers;
    }
    //bindings
    @NonNull
    public static FragmentVouchersBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument inflate below with the default component, which is null
        // unless one was set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVouchersBaseBinding bind(@NonNull View view) {
        // Default-component form of the deprecated bind below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The unqualified three-argument bind call inside resolves to the inherited
     * ViewDataBinding.bind(Object, View, int), since no overload declared here takes those
     * parameters.
     */
    @Deprecated
    public static FragmentVouchersBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_vouchers_base layout.
        return (FragmentVouchersBaseBinding)bind(component, view, R.layout.fragment_vouchers_base);
    }
    @NonNull
    public static FragmentVouchersBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        // attach only takes effect when viewGroup is non-null; otherwise the inflated root is
        // returned detached.
        return inflate(inflater, viewGroup, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVouchersBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object component) {
        // The library decides the binding class from the layout id, and the cast succeeds only
        // when that class is a FragmentVouchersBaseBinding.
        return (FragmentVouchersBaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vouchers_base, viewGroup, attach, component);
    }
    @NonNull
    @Deprecated
    public static FragmentVouchersBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout attributes on the XML root are not turned into
        // LayoutParams.
        return (FragmentVouchersBaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vouchers_base, null, false, component);
    }
}
