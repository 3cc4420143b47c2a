/*
 * Holds the views of the layout with id AppResources.LayoutIds.summary_layout, twenty fields in
 * all. They are three CardViews, five TextViews, an ImageView, ten linear layouts and the toolbar
 * binding. Bindings are created by inflating that layout or by binding its root. The
 * non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass summary_layout to ViewDataBinding and cast the result.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.fendatia.app.AppResources.LayoutIds;

public abstract class MyFendatiaFragmentBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final CardView CvMyVouchers;

  @androidx.annotation.NonNull
  public final CardView CvNotifications;

  @androidx.annotation.NonNull
  public final CardView cardTertiary;

  @androidx.annotation.NonNull
  public final TextView tvCardNumber;

  @androidx.annotation.NonNull
  public final TextView tvNotificationCount;

  /**
   * The type of toolbar is RelativeImageBinding rather than a widget class, so the views it holds
   * are reached through it instead of through fields here.
   */
  @androidx.annotation.NonNull
  public final RelativeImageBinding toolbar;

  @androidx.annotation.NonNull
  public final ImageView ivBarcode;

  @androidx.annotation.NonNull
  public final LinearLayout llEditProfile;

  @androidx.annotation.NonNull
  public final LinearLayout llChangepassword;

  /**
   * LinearLayoutCompat does not extend LinearLayout, so llTranscactionHistory and liDeleteAccount
   * cannot be assigned to a LinearLayout variable the way the other eight linear layouts can.
   */
  @androidx.annotation.NonNull
  public final LinearLayoutCompat llTranscactionHistory;

  @androidx.annotation.NonNull
  public final LinearLayout llSettings;

  @androidx.annotation.NonNull
  public final LinearLayout llHelp;

  @androidx.annotation.NonNull
  public final LinearLayout llAboutApp;

  @androidx.annotation.NonNull
  public final LinearLayout llLogout;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat liDeleteAccount;

  @androidx.annotation.NonNull
  public final LinearLayout rowNine;

  @androidx.annotation.NonNull
  public final TextView tvBalance;

  @androidx.annotation.NonNull
  public final TextView tvExpiringMilesLabel;

  @androidx.annotation.NonNull
  public final TextView tvExpiringMiles;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  /**
   * The twenty views arrive positionally; eight are plain LinearLayout and five are TextView, so
   * swapping two of the same type compiles and silently rewires the fields. Any added view needs a
   * field, a parameter here and an assignment below, since the fields are final.
   */
  public MyFendatiaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView CvMyVouchers, CardView CvNotifications, CardView cardTertiary, TextView tvCardNumber,
      TextView tvNotificationCount, RelativeImageBinding toolbar, ImageView ivBarcode,
      LinearLayout llEditProfile, LinearLayout llChangepassword, LinearLayoutCompat llTranscactionHistory, LinearLayout llSettings,
      LinearLayout llHelp, LinearLayout llAboutApp, LinearLayout llLogout,
      LinearLayoutCompat liDeleteAccount, LinearLayout rowNine, TextView tvBalance, TextView tvExpiringMilesLabel,
      TextView tvExpiringMiles, LinearLayout footerLayout) {
    // Java requires the super call first; ViewDataBinding keeps root as the view getRoot() returns
    // and sizes its table of observed local fields from the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.CvMyVouchers = CvMyVouchers;
    this.CvNotifications = CvNotifications;
    this.cardTertiary = cardTertiary;
    this.tvCardNumber = tvCardNumber;
    this.tvNotificationCount = tvNotificationCount;
    this.toolbar = toolbar;
    this.ivBarcode = ivBarcode;
    this.llEditProfile = llEditProfile;
    this.llChangepassword = llChangepassword;
    this.llTranscactionHistory = llTranscactionHistory;
    this.llSettings = llSettings;
    this.llHelp = llHelp;
    this.llAboutApp = llAboutApp;
    this.llLogout = llLogout;
    this.liDeleteAccount = liDeleteAccount;
    this.rowNine = rowNine;
    this.tvBalance = tvBalance;
    this.tvExpiringMilesLabel = tvExpiringMilesLabel;
    this.tvExpiringMiles = tvExpiringMiles;
    this.footerLayout = footerLayout;
  }

  public static MyFendatiaFragmentBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MyFendatiaFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument inflate, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static MyFendatiaFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The library picks the binding class from summary_layout, not from the view; the cast holds
    // only when that class is a MyFendatiaFragmentBinding and the view is that layout's root.
    return ((MyFendatiaFragmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, LayoutIds.summary_layout));
  }

  @androidx.annotation.NonNull
  public static MyFendatiaFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static MyFendatiaFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // If root is non-null, it supplies the inflated root's LayoutParams, and attachToRoot true
    // also adds the layout to it; with a null root, attachToRoot is ignored.
    return ((MyFendatiaFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.summary_layout, root, attachToRoot, component));
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater inflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static MyFendatiaFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the root of summary_layout is returned detached, without LayoutParams from
    // its XML attributes.
    return ((MyFendatiaFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.summary_layout, null, false, component));
  }
}
