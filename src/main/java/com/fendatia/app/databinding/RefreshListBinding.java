/*
 * Declares the views of the refresh_list layout: a form container, a RecyclerView and the
 * SwipeRefreshLayout around it. The static factories either bind an existing view or inflate the
 * layout. Each overload without a component argument forwards DataBindingUtil's default component
 * to the deprecated overload, which calls ViewDataBinding with R.layout.refresh_list and casts the
 * result. The constructor stores the three views once the superclass is initialized.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendatia.app.R;

public abstract class RefreshListBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayoutCompat formLayout;

  @androidx.annotation.NonNull
  public final RecyclerView listView;

  /**
   * The swipe-to-refresh container. Callers attach its refresh listener and toggle its spinner
   * through this field.
   */
  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * Requires a view inflated from refresh_list. The cast assumes that layout's binding type.
   */
  public static RefreshListBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    return (RefreshListBinding)(androidx.databinding.ViewDataBinding.bind(component, view, R.layout.refresh_list));
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    // The root, if given, supplies layout params. The inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RefreshListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    return (RefreshListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RefreshListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    return (RefreshListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, null, false, component);
  }

  /**
   * _localFieldCount goes to the superclass to size its observed-field table. The views follow in
   * the order the subclass extracts them.
   */
  public RefreshListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayoutCompat formLayout, final RecyclerView listView,
      final SwipeRefreshLayout refresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formLayout = formLayout;
    this.listView = listView;
    this.refresher = refresher;
  }
}
