/*
 * Declares a binding for the dialog_buttons layout, exposing a title, a message, an icon and a row
 * with positive and negative buttons. Its static inflate and bind overloads fill in the default
 * binding component when none is given. They then pass this layout's id to the library's
 * inflateInternal or bind and cast the result to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final RelativeLayout buttonRow;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Subclasses pass in views already found in the layout; the local field count tells the base
   * class how many observable slots to reserve.
   */
  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton negativeButton, MaterialButton positiveButton, RelativeLayout buttonRow,
      AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.buttonRow = buttonRow;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; false uses root, if any, only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogButtonsBinding>inflateInternal(inflater, R.layout.dialog_buttons, root, attachToRoot, bindingComponent);
  }

  public static DialogButtonsBinding bind(@NonNull View view) {
    // The layout id passed further down is always dialog_buttons, so the view is bound as that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogButtonsBinding>inflateInternal(inflater, R.layout.dialog_buttons, null, false, bindingComponent);
  }

  @Deprecated
  public static DialogButtonsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This calls the inherited static three-argument bind, not this overload, because that one
    // takes the component, the view and the layout id in that order.
    return (DialogButtonsBinding)bind(bindingComponent, view, R.layout.dialog_buttons);
  }
}
