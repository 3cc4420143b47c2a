/*
 * Declares a binding for the store_detail screen. It holds a scrolling page with banner and
 * thumbnail images, a map, two lists, contact and hours text, a toggle group of three toggle
 * buttons and an action button, plus an included image section with its own binding. The
 * constructor only stores the references it is given. Callers get instances through the static
 * inflate and bind overloads, which pick the default binding component when none is supplied and
 * pass R.layout.store_detail to the library. Nothing here observes data or binds expressions.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.app.R;
import com.fendatia.app.utils.CustomMaterialToggleButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class StoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomMaterialToggleButton toggleOne;

  @NonNull
  public final CustomMaterialToggleButton toggleTwo;

  @NonNull
  public final CustomMaterialToggleButton toggleThree;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * This is a nested binding for an included layout, not a view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final RelativeImageBinding imageSection;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView bannerImage;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * A MapView needs its host to forward lifecycle calls to it to work fully; holding the field
   * here does not do that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SimpleDraweeView thumbnailImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Takes 24 references plus the base arguments, and a subclass must supply them in this order.
   * Several share a type, such as the three toggle buttons and the two RecyclerViews, so a swap
   * would still compile.
   */
  public StoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMaterialToggleButton toggleOne, CustomMaterialToggleButton toggleTwo,
      CustomMaterialToggleButton toggleThree, LinearLayout firstLayout,
      RelativeImageBinding imageSection, ImageView iconImage, TextView titleText,
      SimpleDraweeView bannerImage, LinearLayout detailsLayout, MapView mapView,
      RecyclerView firstList, RecyclerView secondList, TextView addressText,
      LinearLayout footerLayout, TextView phoneText, TextView emailText,
      RelativeLayout actionLayout, MaterialButton actionButton, NestedScrollView scrollView,
      SimpleDraweeView thumbnailImage, TextView priceText, MaterialButtonToggleGroup toggleGroup,
      TextView hoursText, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleOne = toggleOne;
    this.toggleTwo = toggleTwo;
    this.toggleThree = toggleThree;
    this.firstLayout = firstLayout;
    this.imageSection = imageSection;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.bannerImage = bannerImage;
    this.detailsLayout = detailsLayout;
    this.mapView = mapView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.addressText = addressText;
    this.footerLayout = footerLayout;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.actionLayout = actionLayout;
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.thumbnailImage = thumbnailImage;
    this.priceText = priceText;
    this.toggleGroup = toggleGroup;
    this.hoursText = hoursText;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload near the end of the class, so it inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root still supplies layout parameters for the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.store_detail and returns the binding the library creates
    // for it, cast to this type.
    return ViewDataBinding.<StoreDetailBinding>inflateInternal(inflater, R.layout.store_detail, root, attachToRoot, bindingComponent);
  }

  public static StoreDetailBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one; the component defaults as it does in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<StoreDetailBinding>inflateInternal(inflater, R.layout.store_detail, null, false, bindingComponent);
  }

  @Deprecated
  public static StoreDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base-class static bind takes the component first, so this call does not recurse into
    // this two-argument overload.
    return (StoreDetailBinding)bind(bindingComponent, view, R.layout.store_detail);
  }
}
