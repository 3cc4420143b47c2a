/*
 * Holds the views of tabs_layout: the header's nested binding, a content frame and a TabLayout.
 * Also offers static inflate and bind factories that all resolve to this layout id. The shorter
 * factories fill in the default binding component and delegate to the fuller ones. Those call
 * ViewDataBinding and cast the returned binding to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
@NonNull
    public final com.fendatia.app.databinding.RelativeImageBinding headerBinding;
@NonNull
    public final FrameLayout contentFrame;
@NonNull
    public final TabLayout tabLayout;
    /**
     * The header binding and views arrive in this order and are stored as given.
     */
    public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fendatia.app.databinding.RelativeImageBinding headerBinding, FrameLayout contentFrame, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
    }

  @androidx.annotation.NonNull
    public static TabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @androidx.annotation.NonNull
    public static TabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the view detached, without parent
        // LayoutParams.
        return (TabsBinding) ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.tabs_layout, null, false, bindingComponent);
    }

  @Deprecated
  @androidx.annotation.NonNull
    public static TabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root.
        return (TabsBinding) ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.tabs_layout, root, attachToRoot, bindingComponent);
    }

  @androidx.annotation.NonNull
    public static TabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated public static TabsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must have been inflated from tabs_layout for the cast to succeed.
        return (TabsBinding) ViewDataBinding.bind(bindingComponent, view, com.fendatia.app.R.layout.tabs_layout);
    }
  public static TabsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
