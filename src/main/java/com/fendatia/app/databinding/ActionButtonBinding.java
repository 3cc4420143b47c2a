/*
 * Gives typed access to the views of AppResources.LayoutIds.ACTION_BUTTON_LAYOUT: a close button,
 * an icon image and a label text, held in final fields that the constructor fills once. The bind
 * and inflate overloads that take no component argument pass DataBindingUtil's default component
 * to the deprecated overloads that do take one. Those overloads call the library with this layout
 * id and cast the result to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources;
import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton close;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * The views arrive already looked up by a concrete subclass. _localFieldCount goes to the base
   * class, which sizes its table of observed fields from it.
   */
  public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton close, ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  /**
   * Wraps a root view that was already inflated from the layout, instead of creating a new tree.
   */
  public static ActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionButtonBinding)bind(component, view, AppResources.LayoutIds.ACTION_BUTTON_LAYOUT);
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActionButtonBinding)inflateInternal(inflater, AppResources.LayoutIds.ACTION_BUTTON_LAYOUT, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Passes null and false, so the tree comes back detached and its root layout params are not
    // resolved against any parent.
    return (ActionButtonBinding)inflateInternal(inflater, AppResources.LayoutIds.ACTION_BUTTON_LAYOUT, null, false, component);
  }
}
