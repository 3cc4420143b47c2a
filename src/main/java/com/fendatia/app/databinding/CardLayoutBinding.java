/*
 * Holds final references to the views of the card_layout layout and offers static bind and inflate
 * entry points that return them as this type. Each entry point without a component argument
 * forwards to a deprecated overload with DataBindingUtil's default component. Those overloads cast
 * the result of ViewDataBinding.bind or inflateInternal for LayoutIds.card_layout to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendatia.app.AppResources.LayoutIds;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract, so instances come only from the framework calls below, which cast a concrete subclass
 * to this type.
 */
public abstract class CardLayoutBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final CardView cardView;

  @androidx.annotation.NonNull
  public final LinearLayout topLayout;

  @androidx.annotation.NonNull
  public final LinearLayout liExpiryDate;

  @androidx.annotation.NonNull
  public final ConstraintLayout liVoucher;

  @androidx.annotation.NonNull
  public final TextView tvAwardName;

  @androidx.annotation.NonNull
  public final TextView tvDescription;

  @androidx.annotation.NonNull
  public final TextView tvExpiryDate;

  @androidx.annotation.NonNull
  public final SimpleDraweeView voucherImage;

  /**
   * Only stores views that a subclass has already located; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout topLayout, LinearLayout liExpiryDate,
      ConstraintLayout liVoucher, TextView tvAwardName, TextView tvDescription, TextView tvExpiryDate,
      SimpleDraweeView voucherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.topLayout = topLayout;
    this.liExpiryDate = liExpiryDate;
    this.liVoucher = liVoucher;
    this.tvAwardName = tvAwardName;
    this.tvDescription = tvDescription;
    this.tvExpiryDate = tvExpiryDate;
    this.voucherImage = voucherImage;
  }

  /**
   * For a view tree that is already inflated from card_layout.
   */
  public static CardLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CardLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which inflates with no parent and no
    // attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static CardLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when view was inflated from card_layout, the layout id passed here.
    return ((CardLayoutBinding)androidx.databinding.ViewDataBinding.bind(component, view, LayoutIds.card_layout));
  }

  @androidx.annotation.NonNull
  public static CardLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static CardLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Reached from the three-argument overload with the default component.
    return ((CardLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.card_layout, root, attachToRoot, component));
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater inflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static CardLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null parent, so layout params on the XML root element
    // are not applied.
    return ((CardLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.card_layout, null, false, component));
  }
}
