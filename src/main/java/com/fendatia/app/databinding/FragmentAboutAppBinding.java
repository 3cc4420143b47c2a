/*
 * Binding for the layout with id LayoutIds.detail_layout. It holds fifteen final references,
 * fourteen views plus the nested headerBinding, all set once in the constructor. The plain inflate
 * and bind overloads fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * overloads that take an explicit component. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with detail_layout and cast the result to this type. Callers then read the
 * views straight from the public fields.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.app.AppResources.LayoutIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so callers get an instance from the static inflate and bind methods rather than by
 * calling the constructor.
 */
public abstract class FragmentAboutAppBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final CardView cardView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * A binding, not a View: reach the views inside it through its own fields, not through this
   * class.
   */
  @androidx.annotation.NonNull
  public final RelativeImageBinding headerBinding;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final SimpleDraweeView logoImage;

  @androidx.annotation.NonNull
  public final LinearLayout actionsLayout;

  @androidx.annotation.NonNull
  public final RecyclerView itemsList;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final MaterialButton mRating;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final SimpleDraweeView bannerImage;

  @androidx.annotation.NonNull
  public final TextView noteText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored in the field
   * of the same name. Several TextView parameters sit side by side, so swapping two of them still
   * compiles but wires the wrong views.
   */
  public FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, RelativeImageBinding headerBinding,
      TextView subtitleText, SimpleDraweeView logoImage, LinearLayout actionsLayout,
      RecyclerView itemsList, TextView valueText, TextView labelText, TextView dateText,
      MaterialButton mRating, NestedScrollView scrollView, TextView footerText,
      SimpleDraweeView bannerImage, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.headerBinding = headerBinding;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
    this.actionsLayout = actionsLayout;
    this.itemsList = itemsList;
    this.valueText = valueText;
    this.labelText = labelText;
    this.dateText = dateText;
    this.mRating = mRating;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.bannerImage = bannerImage;
    this.noteText = noteText;
  }

  /**
   * Passes the default component to bind(View, Object); the view must be the root of a
   * detail_layout inflation for the lookup to yield this type.
   */
  public static FragmentAboutAppBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through inflate(LayoutInflater, Object), which inflates with a null parent and
   * attachToRoot false, so the root gets no layout params from a parent.
   */
  @androidx.annotation.NonNull
  public static FragmentAboutAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAboutAppBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // If the binder registered for detail_layout is not a FragmentAboutAppBinding, this cast
    // throws ClassCastException; a null result passes through the cast as null.
    return ((FragmentAboutAppBinding)androidx.databinding.ViewDataBinding.bind(component, view, LayoutIds.detail_layout));
  }

  @androidx.annotation.NonNull
  public static FragmentAboutAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; either way a non-null root
    // supplies the layout params for the new root view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAboutAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Same layout id as every other factory here, so bind and inflate always produce the same
    // binding class.
    return ((FragmentAboutAppBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_layout, root, attachToRoot, component));
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater inflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAboutAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and false attach: the caller must add getRoot() to a view hierarchy itself.
    return ((FragmentAboutAppBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_layout, null, false, component));
  }
}
