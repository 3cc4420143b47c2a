/*
 * Gives typed access to the views of AppResources.LayoutIds.text_input_form: a primary button, two
 * text-input layouts, an included header held as a RelativeImageBinding, and title and subtitle
 * texts. The constructor stores each of these once in a final field. The bind and inflate
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads cast the library's result to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.fendatia.app.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final MaterialButton primaryButton;

  @androidx.annotation.NonNull
  public final TextInputLayout firstInputLayout;

  @androidx.annotation.NonNull
  public final TextInputLayout secondInputLayout;

  /**
   * The header is a nested binding, so its views are reached through headerLayout's own fields.
   */
  @androidx.annotation.NonNull
  public final RelativeImageBinding headerLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Assignment is positional. firstInputLayout and secondInputLayout share a type, as do titleText
   * and subtitleText, so a subclass must keep this order or the pairs would be swapped silently.
   */
  public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, RelativeImageBinding headerLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Wraps a root view that was already inflated from the layout, instead of creating a new tree.
   */
  public static TextInputFormBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TextInputFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextInputFormBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (TextInputFormBinding)bind(component, view, AppResources.LayoutIds.text_input_form);
  }

  @androidx.annotation.NonNull
  public static TextInputFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With it false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextInputFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (TextInputFormBinding)inflateInternal(inflater, AppResources.LayoutIds.text_input_form, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextInputFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null and false, so the tree is returned detached with its root layout params
    // unresolved.
    return (TextInputFormBinding)inflateInternal(inflater, AppResources.LayoutIds.text_input_form, null, false, component);
  }
}
