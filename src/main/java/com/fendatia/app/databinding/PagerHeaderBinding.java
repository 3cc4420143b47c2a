package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.R;

/**
 * Base type for dialog_pager_header bindings. It exposes the title, subtitle, footer and pager
 * views, plus headerBinding, a nested HeaderLayoutBinding rather than a plain view.
 */
public abstract class PagerHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final com.fendatia.app.databinding.HeaderLayoutBinding headerBinding;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public PagerHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , com.fendatia.app.databinding.HeaderLayoutBinding headerBinding
            , android.widget.LinearLayout contentLayout
            , android.widget.TextView footerView
            , androidx.viewpager2.widget.ViewPager2 pager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // This is the included layout's own binding. Its views are reached through it, not through
        // this class.
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.footerView = footerView;
        this.pager = pager;
    }
    //bindings
    @NonNull
    public static PagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PagerHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PagerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_pager_header layout.
        return (PagerHeaderBinding)bind(component, view, R.layout.dialog_pager_header);
    }
    @NonNull
    public static PagerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        // With attach true, the root is added to viewGroup. A null viewGroup means the root gets
        // no parent layout params.
        return inflate(inflater, viewGroup, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PagerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object component) {
        return (PagerHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pager_header, viewGroup, attach, component);
    }
    @NonNull
    @Deprecated
    public static PagerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is left detached with no parent params, so the caller adds it to a container.
        return (PagerHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pager_header, null, false, component);
    }
}
