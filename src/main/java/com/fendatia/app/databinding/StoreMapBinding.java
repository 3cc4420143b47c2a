/*
 * Gives typed access to the views of AppResources.LayoutIds.STORE_MAP_LAYOUT: two RelativeLayouts,
 * a MapView, a RecyclerView and a nested OfferCardBinding, each stored once by the constructor.
 * The bind and inflate overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Those overloads cast the library's result
 * to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.app.AppResources;
import com.google.android.gms.maps.MapView;

public abstract class StoreMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * The card is held as its own binding, so its views are reached through offerCard's fields.
   */
  @NonNull
  public final OfferCardBinding offerCard;

  /**
   * rootLayout and footerLayout are both RelativeLayouts. A subclass passing them in the wrong
   * order would still compile.
   */
  public StoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, MapView mapView, RecyclerView listView, RelativeLayout footerLayout,
      OfferCardBinding offerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.mapView = mapView;
    this.listView = listView;
    this.footerLayout = footerLayout;
    this.offerCard = offerCard;
  }

  /**
   * Wraps a root view that was already inflated from the layout.
   */
  public static StoreMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreMapBinding)bind(component, view, AppResources.LayoutIds.STORE_MAP_LAYOUT);
  }

  @NonNull
  public static StoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout params and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (StoreMapBinding)inflateInternal(inflater, AppResources.LayoutIds.STORE_MAP_LAYOUT, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Passes null and false, so the tree comes back detached.
    return (StoreMapBinding)inflateInternal(inflater, AppResources.LayoutIds.STORE_MAP_LAYOUT, null, false, component);
  }
}
