/*
 * Abstract binding for the onboarding layout, holding its pager, dots indicator, button container
 * and two buttons, with static factories to create it. Inflate overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent and end in inflateInternal with the onboarding
 * layout id. Bind overloads do the same through the library's bind, so the library supplies the
 * concrete subclass.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Stores views already located by the subclass, and _localFieldCount sizes the base class's
   * table of observed objects.
   */
  public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, MaterialButton primaryButton, LinearLayout buttonContainer,
      ViewPager viewPager, MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.primaryButton = primaryButton;
    this.buttonContainer = buttonContainer;
    this.viewPager = viewPager;
    this.nextButton = nextButton;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached, and its XML layout_ attributes wait
    // until it is added to a parent.
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.onboarding, null, false, component);
  }

  public static OnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an onboarding layout for the cast to hold.
    return (OnboardingBinding)bind(component, view, com.fendatia.app.AppResources.LayoutIds.onboarding);
  }
}
