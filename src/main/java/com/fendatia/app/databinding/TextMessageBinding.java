/*
 * Holds the two views of the text message layout, the constraint layout clOutlet and the text view
 * tvOutletName, for a subclass to fill. The static overloads default the component to
 * DataBindingUtil's when none is given. They pass the text_message layout id either to
 * ViewDataBinding's bind, which attaches to an existing view, or to inflateInternal, which
 * inflates a new one, and cast either result to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendatia.app.AppResources;

public abstract class TextMessageBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView tvOutletName;

  @androidx.annotation.NonNull
  public final ConstraintLayout clOutlet;

  /**
   * The constraint layout comes before the text view here, the reverse of the field order, so a
   * subclass must pass them in this order.
   */
  public TextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOutlet, TextView tvOutletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOutlet = clOutlet;
    this.tvOutletName = tvOutletName;
  }

  public static TextMessageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TextMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextMessageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (TextMessageBinding)bind(component, view, AppResources.LayoutIds.text_message);
  }

  @androidx.annotation.NonNull
  public static TextMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout parameters but does not
    // receive the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (TextMessageBinding)inflateInternal(inflater, AppResources.LayoutIds.text_message, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned binding's root view to a
    // container.
    return (TextMessageBinding)inflateInternal(inflater, AppResources.LayoutIds.text_message, null, false, component);
  }
}
