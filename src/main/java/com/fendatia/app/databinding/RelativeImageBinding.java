/*
 * Declares the typed view references of the RELATIVE_IMAGE header layout and the static entry
 * points that create a binding for it. The constructor only stores the sixteen views it is given,
 * and the concrete subclass decides which view fills which parameter. The inflate overloads build
 * a new view tree from the layout, and the bind overloads attach to a view that already exists.
 * Each overload without a component argument uses DataBindingUtil's default component.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources.LayoutIds;

public abstract class RelativeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView homeBtn;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final RelativeLayout notificationHeader;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final TextView tvCountUnRead;

  @NonNull
  public final ImageView headerAction;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable fields this binding
   * can track.
   */
  public RelativeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView homeBtn, ImageView headerLogo, RelativeLayout notificationHeader,
      ImageView ivGps, ImageView shadow, TextView tvTitleBar, TextView tvCountUnRead,
      ImageView headerAction, TextView title, TextView subtitle, TextView errorText,
      TextView infoText, TextView notificationTitle, TextView headerTitle, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.homeBtn = homeBtn;
    this.headerLogo = headerLogo;
    this.notificationHeader = notificationHeader;
    this.ivGps = ivGps;
    this.shadow = shadow;
    this.tvTitleBar = tvTitleBar;
    this.tvCountUnRead = tvCountUnRead;
    this.headerAction = headerAction;
    this.title = title;
    this.subtitle = subtitle;
    this.errorText = errorText;
    this.infoText = infoText;
    this.notificationTitle = notificationTitle;
    this.headerTitle = headerTitle;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the layout's root are not resolved against any
    // container.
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
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RelativeImageBinding>inflateInternal(inflater, LayoutIds.RELATIVE_IMAGE, root, attachToRoot, component);
  }

  public static RelativeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelativeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The RELATIVE_IMAGE layout id selects which binding is created for the view, and the result
    // is cast to this type.
    return (RelativeImageBinding) ViewDataBinding.bind(component, view, LayoutIds.RELATIVE_IMAGE);
  }
}
