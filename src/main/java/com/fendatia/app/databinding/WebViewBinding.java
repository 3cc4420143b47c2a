/*
 * Abstract binding for the web_view layout, pairing a WebView with the binding of an included
 * header. Inflate overloads supply the default component and call inflateInternal with the
 * web_view id. Bind overloads map a view already inflated from that layout, and the library
 * returns the concrete subclass either way.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included header rather than a view, and its own views are
   * reached through its fields.
   */
  @NonNull
  public final RelativeImageBinding headerBinding;

  @NonNull
  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeImageBinding headerBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the view comes back detached, with its XML layout_ attributes unused
    // until it gets a parent.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.web_view, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a web_view layout for the cast to hold.
    return (WebViewBinding)bind(component, view, com.fendatia.app.AppResources.LayoutIds.web_view);
  }
}
