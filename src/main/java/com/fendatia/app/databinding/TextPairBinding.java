/*
 * Abstract binding for the text_pair layout, holding its two AppCompatTextView references, tvClose
 * and subtitleText. Static inflate overloads fill in the default component and call
 * inflateInternal with the text_pair id. Bind overloads attach to a view already inflated from
 * that layout, and either way the library returns the concrete subclass.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Only stores the two views already located by the subclass, and _localFieldCount sizes the base
   * class's table of observed objects.
   */
  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvClose, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextPairBinding>inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.text_pair, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view comes back detached, with its XML layout_ attributes unused
    // until it gets a parent.
    return ViewDataBinding.<TextPairBinding>inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.text_pair, null, false, component);
  }

  public static TextPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextPairBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a text_pair layout for the cast to hold.
    return (TextPairBinding)bind(component, view, com.fendatia.app.AppResources.LayoutIds.text_pair);
  }
}
