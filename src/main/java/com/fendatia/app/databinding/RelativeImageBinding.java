package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources.LayoutIds;

/**
 * Binding for LayoutIds.RELATIVE_IMAGE, also used as the included header of NestedScrollBinding.
 * It holds nine views, all marked non-null, so the layout must provide every one.
 */
public abstract class RelativeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView actionIcon;

  /**
   * Arguments are assigned in this declared order. RelativeImageBindingImpl reorders its slots to
   * match, for example centerIcon comes from slot 7.
   */
  public RelativeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, ImageView centerIcon, RelativeLayout container,
      ImageView badgeIcon, ImageView arrowIcon, TextView titleText, TextView subtitleText,
      ImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.centerIcon = centerIcon;
    this.container = container;
    this.badgeIcon = badgeIcon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionIcon = actionIcon;
  }

  @NonNull
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no container layout params.
    return ViewDataBinding.<RelativeImageBinding>inflateInternal(inflater, LayoutIds.RELATIVE_IMAGE, null, false, component);
  }

  @NonNull
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<RelativeImageBinding>inflateInternal(inflater, LayoutIds.RELATIVE_IMAGE, root, attachToRoot, component);
  }

  public static RelativeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelativeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of LayoutIds.RELATIVE_IMAGE.
    return ViewDataBinding.<RelativeImageBinding>bind(component, view, LayoutIds.RELATIVE_IMAGE);
  }
}
