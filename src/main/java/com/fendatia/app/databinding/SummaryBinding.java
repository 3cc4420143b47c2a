package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.R;

/**
 * Abstract holder for the views of the summary layout. The header is itself a binding for an
 * included layout, not a plain view.
 */
public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeImageBinding header;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  /**
   * Subclasses pass 1 as _localFieldCount when they observe the header binding. All seven
   * references must be non-null.
   */
  public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeImageBinding header, TextView valueOne, TextView valueTwo, TextView valueThree,
      TextView valueFour, TextView valueFive, TextView valueSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component. The overloads that take a component are
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.summary, root, attachToRoot, bindingComponent);
  }

  public static SummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root is detached and its layout_ attributes are not
    // applied yet.
    return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.summary, null, false, bindingComponent);
  }

  @Deprecated
  public static SummaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated summary layout.
    return (SummaryBinding)bind(bindingComponent, view, R.layout.summary);
  }
}
