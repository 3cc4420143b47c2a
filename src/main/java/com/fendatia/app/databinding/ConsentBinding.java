/*
 * Holds the checkbox and the constraint-layout root of the consent layout, and offers static entry
 * points that either attach to an existing view or inflate the layout. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload passes the consent layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendatia.app.AppResources;

public abstract class ConsentBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.CheckBox checkbox;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.CheckBox checkbox) {
    // _localFieldCount sizes the table of observed fields that the base class keeps, and
    // subclasses pass it through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkbox = checkbox;
  }

  public static ConsentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ConsentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ConsentBinding)bind(component, view, AppResources.LayoutIds.consent);
  }

  @androidx.annotation.NonNull
  public static ConsentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConsentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When root is given but attachToRoot is false, the parent still supplies layout parameters
    // but the inflated view is not added to it.
    return (ConsentBinding)inflateInternal(inflater, AppResources.LayoutIds.consent, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConsentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add the binding's root view itself.
    return (ConsentBinding)inflateInternal(inflater, AppResources.LayoutIds.consent, null, false, component);
  }
}
