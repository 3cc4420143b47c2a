/*
 * Declares a binding for the radio_options layout: an icon, a title, a radio group with three
 * options and a proceed button. The inflate and bind overloads default the binding component, hand
 * the radio_options layout id to the library and cast what comes back.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.R;
import com.google.android.material.button.MaterialButton;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView title;

  /**
   * Fields are filled in the order of these parameters, so a subclass must pass the views in
   * exactly this sequence. Because the three options share a type, putting one radio button in the
   * wrong place would still compile.
   */
  public RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MaterialButton proceed, RadioButton optionOne, RadioButton optionTwo,
      RadioButton optionThree, RadioGroup optionGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.proceed = proceed;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionGroup = optionGroup;
    this.title = title;
  }

  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a two-step chain: it goes to the component overload, which inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the twin below, and each names R.layout.radio_options.
    return ViewDataBinding.<RadioOptionsBinding>inflateInternal(inflater, R.layout.radio_options, root, attachToRoot, bindingComponent);
  }

  public static RadioOptionsBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RadioOptionsBinding>inflateInternal(inflater, R.layout.radio_options, null, false, bindingComponent);
  }

  @Deprecated
  public static RadioOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only if the library returns a RadioOptionsBinding subtype for this layout
    // id.
    return (RadioOptionsBinding)bind(bindingComponent, view, R.layout.radio_options);
  }
}
