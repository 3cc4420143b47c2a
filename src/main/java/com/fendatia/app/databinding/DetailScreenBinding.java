/*
 * Abstract binding for the detail screen layout: it holds final references to the layout's views
 * and to the binding of its included header, and it offers static factories that inflate or bind
 * that layout. Each inflate overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent and ends in inflateInternal with the detail_screen layout
 * id. Each bind overload ends in the library's bind with the same id. The library picks the
 * concrete subclass for that layout id, and the subclass constructor is what fills these fields.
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

import com.fendatia.app.utils.CustomMaterialToggleButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class DetailScreenBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CustomMaterialToggleButton toggleFirst;

  @NonNull
  public final CustomMaterialToggleButton toggleSecond;

  @NonNull
  public final CustomMaterialToggleButton toggleThird;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * This is a nested binding for an included layout rather than a view, and the header's views are
   * reached through its own fields.
   */
  @NonNull
  public final RelativeImageBinding headerBinding;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SimpleDraweeView bannerImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Only stores the references it is given, since finding them in the view tree happens before
   * this runs. _localFieldCount sizes the base class's table of observed objects.
   */
  public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, CustomMaterialToggleButton toggleFirst,
      CustomMaterialToggleButton toggleSecond, CustomMaterialToggleButton toggleThird,
      LinearLayout toolbarContainer, RelativeImageBinding headerBinding, ImageView iconImage,
      TextView titleText, SimpleDraweeView avatarImage, LinearLayout contentContainer,
      MapView mapView, RecyclerView itemList, TextView subtitleText, TextView detailText,
      TextView footerText, RelativeLayout overlayLayout, NestedScrollView scrollContainer,
      SimpleDraweeView bannerImage, TextView captionText, MaterialButtonToggleGroup toggleGroup,
      ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toggleFirst = toggleFirst;
    this.toggleSecond = toggleSecond;
    this.toggleThird = toggleThird;
    this.toolbarContainer = toolbarContainer;
    this.headerBinding = headerBinding;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.contentContainer = contentContainer;
    this.mapView = mapView;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.overlayLayout = overlayLayout;
    this.scrollContainer = scrollContainer;
    this.bannerImage = bannerImage;
    this.captionText = captionText;
    this.toggleGroup = toggleGroup;
    this.badgeImage = badgeImage;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding without a cast at the
    // call site.
    return ViewDataBinding.<DetailScreenBinding>inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.detail_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and its
    // XML layout_ attributes are not applied until it is added to a parent.
    return ViewDataBinding.<DetailScreenBinding>inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.detail_screen, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from detail_screen, and the binding found for it is
   * returned.
   */
  public static DetailScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from detail_screen, because the library chooses the
    // binding class from that layout.
    return (DetailScreenBinding)bind(component, view, com.fendatia.app.AppResources.LayoutIds.detail_screen);
  }
}
