/*
 * Binding for R.layout.fragment_home, exposing sixteen final references set once in the
 * constructor. Fifteen of them are views, among them four RecyclerViews, a ViewPager with its
 * DotsIndicator, and several RelativeLayouts and TextViews; headerBinding is the one nested
 * binding. The factories without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. Those call ViewDataBinding.bind or inflateInternal
 * with R.layout.fragment_home and cast the result to this type. Callers then read the views
 * straight from the public fields.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendatia.app.R;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Abstract base for the fragment_home layout. It holds sixteen views, and topBanner is a nested
 * binding rather than a View.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView detailList;

  @androidx.annotation.NonNull
  public final RelativeLayout viewAllOffers;

  @androidx.annotation.NonNull
  public final RelativeLayout infoPanel;

  @androidx.annotation.NonNull
  public final DotsIndicator pageIndicator;

  @androidx.annotation.NonNull
  public final RelativeLayout pagerLayout;

  @androidx.annotation.NonNull
  public final ViewPager mViewPager;

  @androidx.annotation.NonNull
  public final MaterialCardView profileLayout;

  @androidx.annotation.NonNull
  public final RecyclerView subloyalty;

  @androidx.annotation.NonNull
  public final RecyclerView bottomBanners;

  @androidx.annotation.NonNull
  public final RelativeLayout titlePanel;

  /**
   * Its views are reached through its own fields, since it is a binding rather than a View.
   */
  @androidx.annotation.NonNull
  public final RelativeImageBinding headerBinding;

  @androidx.annotation.NonNull
  public final TextView txtHead;

  @androidx.annotation.NonNull
  public final RecyclerView gridList;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView validDateText;

  /**
   * Delegates to bind(View, Object) with the default component; the view must be the root of a
   * fragment_home inflation.
   */
  public static FragmentHomeBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves to inflate(LayoutInflater, Object), which uses a null parent and attachToRoot false,
   * so the root gets no parent layout params.
   */
  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null lookup result passes through the cast as null; a binding of another class throws
   * ClassCastException.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)(androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_home));
  }

  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; a non-null root supplies its
    // layout params either way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    // Shares the layout id with bind, so inflated and bound instances are the same binding class.
    return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // Nothing is attached here, so the caller must add getRoot() to a hierarchy.
    return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each argument is stored in the field
   * of the same name. The four RecyclerView, four RelativeLayout and four TextView parameters
   * share types, so reordering within a type still compiles but miswires the fields. For example,
   * swapping detailList and gridList would fill the wrong list.
   */
  public FragmentHomeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView detailList, final RelativeLayout viewAllOffers,
      final RelativeLayout infoPanel, final DotsIndicator pageIndicator,
      final RelativeLayout pagerLayout, final ViewPager mViewPager,
      final MaterialCardView profileLayout, final RecyclerView subloyalty,
      final RecyclerView bottomBanners, final RelativeLayout titlePanel,
      final RelativeImageBinding headerBinding, final TextView txtHead, final RecyclerView gridList,
      final TextView priceText, final TextView subtitleText, final TextView validDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailList = detailList;
    this.viewAllOffers = viewAllOffers;
    this.infoPanel = infoPanel;
    this.pageIndicator = pageIndicator;
    this.pagerLayout = pagerLayout;
    this.mViewPager = mViewPager;
    this.profileLayout = profileLayout;
    this.subloyalty = subloyalty;
    this.bottomBanners = bottomBanners;
    this.titlePanel = titlePanel;
    this.headerBinding = headerBinding;
    this.txtHead = txtHead;
    this.gridList = gridList;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.validDateText = validDateText;
  }
}
