/*
 * Gives typed access to the views of AppResources.LayoutIds.OTP_VERIFY_LAYOUT: title and
 * description texts, a card, a shaped logo image and an OtpView input, all stored once by the
 * constructor. The bind and inflate overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one. Those overloads cast the library's
 * result to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources;
import com.google.android.material.imageview.ShapeableImageView;
import com.mukeshsolanki.OtpView;

public abstract class OtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final OtpView otpView;

  /**
   * titleText and descriptionText share a type. A subclass must pass them in this order, or the
   * two fields would hold each other's views.
   */
  public OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView descriptionText, CardView cardView,
      ShapeableImageView logoImage, OtpView otpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.cardView = cardView;
    this.logoImage = logoImage;
    this.otpView = otpView;
  }

  /**
   * Wraps a root view that was already inflated from the layout, instead of creating a new tree.
   */
  public static OtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpVerifyBinding)bind(component, view, AppResources.LayoutIds.OTP_VERIFY_LAYOUT);
  }

  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With it false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (OtpVerifyBinding)inflateInternal(inflater, AppResources.LayoutIds.OTP_VERIFY_LAYOUT, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Passes null and false, so the tree is returned detached with its root layout params
    // unresolved.
    return (OtpVerifyBinding)inflateInternal(inflater, AppResources.LayoutIds.OTP_VERIFY_LAYOUT, null, false, component);
  }
}
