/*
 * Gives typed access to the eleven views of AppResources.LayoutIds.OFFER_CARD_LAYOUT: a card,
 * three buttons, three images, three texts and a LinearLayout. A concrete subclass such as
 * OfferCardConstraintBinding looks them up, and the constructor stores them in final fields. The
 * bind and inflate overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which cast the library's result to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources;
import com.google.android.material.button.MaterialButton;

public abstract class OfferCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialButton redem;

  @NonNull
  public final ImageView flClose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView mDirections;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final ImageView thirdIconImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout multilayout;

  @NonNull
  public final MaterialButton collect;

  @NonNull
  public final MaterialButton signup;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this order. Three
   * MaterialButtons, three ImageViews and three TextViews share types, so any two of the same type
   * could be swapped and the compiler would not notice.
   */
  public OfferCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, MaterialButton redem, ImageView flClose, TextView titleText,
      ImageView mDirections, TextView mDistance, ImageView thirdIconImage,
      TextView detailText, LinearLayout multilayout, MaterialButton collect,
      MaterialButton signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.redem = redem;
    this.flClose = flClose;
    this.titleText = titleText;
    this.mDirections = mDirections;
    this.mDistance = mDistance;
    this.thirdIconImage = thirdIconImage;
    this.detailText = detailText;
    this.multilayout = multilayout;
    this.collect = collect;
    this.signup = signup;
  }

  /**
   * Wraps a root view that was already inflated from the layout, instead of creating a new tree.
   */
  public static OfferCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfferCardBinding)bind(component, view, AppResources.LayoutIds.OFFER_CARD_LAYOUT);
  }

  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the card is added to root. With it false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (OfferCardBinding)inflateInternal(inflater, AppResources.LayoutIds.OFFER_CARD_LAYOUT, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Passes null and false, so the card is created detached and its root layout params are not
    // resolved against any parent.
    return (OfferCardBinding)inflateInternal(inflater, AppResources.LayoutIds.OFFER_CARD_LAYOUT, null, false, component);
  }
}
