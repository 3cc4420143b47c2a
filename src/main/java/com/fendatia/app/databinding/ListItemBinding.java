/*
 * Exposes the image, name and container views of the list_item layout, and provides static
 * factories that build a binding for it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the matching deprecated overload. That
 * overload asks ViewDataBinding to either bind an existing view or inflate the layout, and casts
 * the result to this type. The constructor only stores the view references after the superclass
 * has set itself up.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendatia.app.R;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout appItem;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView name;

  /**
   * The view must have been inflated from list_item, because the binding is resolved through
   * R.layout.list_item before the cast.
   */
  public static ListItemBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the new root is not
    // attached to any view group.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    return (ListItemBinding)(androidx.databinding.ViewDataBinding.bind(component, view, R.layout.list_item));
  }

  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    return (ListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    return (ListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item, null, false, component);
  }

  /**
   * _localFieldCount sizes the superclass's table of observed fields. A subclass passes the number
   * of fields it watches, and the views are the ones it pulled out of its mapped array.
   */
  public ListItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout appItem, final ImageView image,
      final TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appItem = appItem;
    this.image = image;
    this.name = name;
  }
}
