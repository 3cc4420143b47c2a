/*
 * Binding for the layout with id LayoutIds.NESTED_SCROLL. It holds a nested header binding, two
 * ImageView and TextView pairs and a NestedScrollView, fixed in the constructor. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding with that id.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources.LayoutIds;

public abstract class FragmentGeneralNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeImageBinding headerBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTitleText;

  /**
   * _localFieldCount passes to ViewDataBinding unchanged. imageView and secondImageView share a
   * type, as do titleText and secondTitleText, so swapping either pair compiles but miswires the
   * fields.
   */
  public FragmentGeneralNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeImageBinding headerBinding, ImageView imageView, TextView titleText,
      NestedScrollView scrollView, ImageView secondImageView, TextView secondTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.imageView = imageView;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.secondImageView = secondImageView;
    this.secondTitleText = secondTitleText;
  }

  @NonNull
  public static FragmentGeneralNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated inflate(LayoutInflater, Object), giving a detached root with no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type, so no cast is written.
    return ViewDataBinding.<FragmentGeneralNotificationBinding>inflateInternal(inflater, LayoutIds.NESTED_SCROLL, null, false, component);
  }

  @NonNull
  public static FragmentGeneralNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; attachToRoot true also adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same layout id as bind, so both paths yield the same binding class.
    return ViewDataBinding.<FragmentGeneralNotificationBinding>inflateInternal(inflater, LayoutIds.NESTED_SCROLL, root, attachToRoot, component);
  }

  public static FragmentGeneralNotificationBinding bind(@NonNull View view) {
    // The view must be the root of a NESTED_SCROLL inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast throws ClassCastException if NESTED_SCROLL is mapped to another binding class; a
    // null result stays null.
    return (FragmentGeneralNotificationBinding) ViewDataBinding.bind(component, view, LayoutIds.NESTED_SCROLL);
  }
}
