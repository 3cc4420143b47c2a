/*
 * Holds the views of the list header layout: an action button, an included header binding, a
 * recycler and an empty-state text. The static bind and inflate overloads without a component
 * argument add DataBindingUtil's default component and forward to the overloads that take one.
 * Those overloads pass the list_header layout id to ViewDataBinding's bind or inflateInternal and
 * cast the result to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.app.AppResources;
import com.google.android.material.button.MaterialButton;

public abstract class ListHeaderBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final MaterialButton actionButton;

  @androidx.annotation.NonNull
  public final RelativeImageBinding headerLayout;

  @androidx.annotation.NonNull
  public final RecyclerView itemList;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, RelativeImageBinding headerLayout, RecyclerView itemList,
      TextView emptyText) {
    // _localFieldCount is passed through to size the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  /**
   * Attaches to a view already inflated from list_header rather than inflating a new one.
   */
  public static ListHeaderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ListHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHeaderBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ListHeaderBinding)bind(component, view, AppResources.LayoutIds.list_header);
  }

  @androidx.annotation.NonNull
  public static ListHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent still supplies layout parameters but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ListHeaderBinding)inflateInternal(inflater, AppResources.LayoutIds.list_header, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout parameters are applied
    // and the caller adds the root view.
    return (ListHeaderBinding)inflateInternal(inflater, AppResources.LayoutIds.list_header, null, false, component);
  }
}
