/*
 * Holds the views of the OTP entry layout: two buttons, a logo image, title and subtitle texts,
 * and the OTP input view. The constructor only stores what a subclass passes in. The static bind
 * and inflate overloads fill in DataBindingUtil's default component when none is given, pass the
 * otp_entry layout id to ViewDataBinding's bind or inflateInternal, and cast the result to this
 * type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.fendatia.app.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mukeshsolanki.OtpView;

public abstract class OtpEntryBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final MaterialButton primaryButton;

  @androidx.annotation.NonNull
  public final MaterialButton secondaryButton;

  @androidx.annotation.NonNull
  public final ShapeableImageView logoImage;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final OtpView otpInput;

  /**
   * Parameters arrive in the order primary button, secondary button, logo, title, subtitle, OTP
   * view. OtpScreenBinding passes its slots in this order, so both must change together.
   */
  public OtpEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      ShapeableImageView logoImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, OtpView otpInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.otpInput = otpInput;
  }

  public static OtpEntryBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OtpEntryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: nothing is attached, and the caller places the root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpEntryBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects the root view of an otp_entry layout, not a view inside it.
    return (OtpEntryBinding)bind(component, view, AppResources.LayoutIds.otp_entry);
  }

  @androidx.annotation.NonNull
  public static OtpEntryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent still supplies layout parameters but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OtpEntryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (OtpEntryBinding)inflateInternal(inflater, AppResources.LayoutIds.otp_entry, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OtpEntryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (OtpEntryBinding)inflateInternal(inflater, AppResources.LayoutIds.otp_entry, null, false, component);
  }
}
