/*
 * Abstract data-binding base holding the included header's binding and six LinearLayout rows. A
 * subclass hands each value to the constructor, which stores it once in a final field after the
 * ViewDataBinding super call.
 */
package com.fendatia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Help screen binding: the included header and one row per help entry.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  /**
   * This is the included header layout's own binding, not a View. Its views are reached through
   * it.
   */
  @NonNull
  public final RelativeImageBinding headerBinding;

  @NonNull
  public final LinearLayout llContactus;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFaqs;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llAboutFendatia;

  /**
   * All six rows share the LinearLayout type, so swapping two arguments still compiles but fills
   * the wrong field.
   */
  public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeImageBinding headerBinding, LinearLayout llContactus, LinearLayout llChat,
      LinearLayout llFaqs, LinearLayout llTermsConditions, LinearLayout llPrivacyPolicy,
      LinearLayout llAboutFendatia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.llContactus = llContactus;
    this.llChat = llChat;
    this.llFaqs = llFaqs;
    this.llTermsConditions = llTermsConditions;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llAboutFendatia = llAboutFendatia;
  }
}
