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

/**
 * Typed view holder for summary_layout: three cards, nine rows, three value texts and an included
 * header. All are final and set once in the constructor.
 */
public abstract class SummaryLayoutBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final CardView cardPrimary;

  @androidx.annotation.NonNull
  public final CardView cardSecondary;

  @androidx.annotation.NonNull
  public final CardView cardTertiary;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * An included layout exposed as its own binding, not a View. Its views are reached through this
   * binding.
   */
  @androidx.annotation.NonNull
  public final RelativeImageBinding headerLayout;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final LinearLayout rowOne;

  @androidx.annotation.NonNull
  public final LinearLayout rowTwo;

  /**
   * rowThree and rowEight are LinearLayoutCompat while the other rows are LinearLayout, so code
   * treating all rows alike has to use ViewGroup.
   */
  @androidx.annotation.NonNull
  public final LinearLayoutCompat rowThree;

  @androidx.annotation.NonNull
  public final LinearLayout rowFour;

  @androidx.annotation.NonNull
  public final LinearLayout rowFive;

  @androidx.annotation.NonNull
  public final LinearLayout rowSix;

  @androidx.annotation.NonNull
  public final LinearLayout rowSeven;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat rowEight;

  @androidx.annotation.NonNull
  public final LinearLayout rowNine;

  @androidx.annotation.NonNull
  public final TextView valueOne;

  @androidx.annotation.NonNull
  public final TextView valueTwo;

  @androidx.annotation.NonNull
  public final TextView valueThree;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  /**
   * Parameters are matched by position. Most rows share the LinearLayout type, so swapping two of
   * those arguments compiles and binds the wrong rows.
   */
  public SummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPrimary, CardView cardSecondary, CardView cardTertiary, TextView titleText,
      TextView subtitleText, RelativeImageBinding headerLayout, ImageView iconImage,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayoutCompat rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven,
      LinearLayoutCompat rowEight, LinearLayout rowNine, TextView valueOne, TextView valueTwo,
      TextView valueThree, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.cardTertiary = cardTertiary;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.footerLayout = footerLayout;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of summary_layout
   * for the cast to hold.
   */
  public static SummaryLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SummaryLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static SummaryLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return ((SummaryLayoutBinding)androidx.databinding.ViewDataBinding.bind(component, view, LayoutIds.summary_layout));
  }

  @androidx.annotation.NonNull
  public static SummaryLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SummaryLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ((SummaryLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.summary_layout, root, attachToRoot, component));
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater inflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SummaryLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as inflating with a null parent: nothing is attached, and the root's layout attributes
    // from the XML are not applied.
    return ((SummaryLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.summary_layout, null, false, component));
  }
}
