/*
 * Exposes the header binding and an AdvancedWebView from the layout whose id is
 * AppResources.LayoutIds.advanced_web_view. It creates bindings either by inflating that layout or
 * by binding its root. The overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which call the library with that id.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

public abstract class LocalWebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeImageBinding headerBinding;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * Java requires the super call first, and both fields are final, so each must be assigned here.
   */
  public LocalWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeImageBinding headerBinding, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.webView = webView;
  }

  @NonNull
  public static LocalWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocalWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type witness replaces a cast, but because of erasure the type check still
    // happens at run time: a layout id that maps to another binding class throws
    // ClassCastException here.
    return ViewDataBinding.<LocalWebViewFragmentBinding>inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.advanced_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocalWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so no LayoutParams are generated for the inflated root.
    return ViewDataBinding.<LocalWebViewFragmentBinding>inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.advanced_web_view, null, false, component);
  }

  public static LocalWebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalWebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified three-argument bind resolves to the inherited ViewDataBinding.bind(Object,
    // View, int), which builds the binding from the layout id.
    return (LocalWebViewFragmentBinding)bind(component, view, com.fendatia.app.AppResources.LayoutIds.advanced_web_view);
  }
}
