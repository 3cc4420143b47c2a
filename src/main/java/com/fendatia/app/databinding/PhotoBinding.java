/*
 * Declares the single banner view of the photo layout and the static factories that bind or
 * inflate it. Overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those go through ViewDataBinding with R.layout.photo and
 * cast the result to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendatia.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PhotoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A SimpleDraweeView, so the banner image is loaded through that view's own image pipeline, not
   * through an ImageView setter.
   */
  @androidx.annotation.NonNull
  public final SimpleDraweeView ivBottomBanner;

  /**
   * The view must come from the photo layout, because the lookup uses R.layout.photo.
   */
  public static PhotoBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PhotoBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Equivalent to inflating without a parent and with attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    return (PhotoBinding)(androidx.databinding.ViewDataBinding.bind(component, view, R.layout.photo));
  }

  @androidx.annotation.NonNull
  public static PhotoBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    // With a non-null root, the inflated view gets that parent's layout params. It is only added
    // to the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PhotoBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    return (PhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.photo, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PhotoBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    return (PhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.photo, null, false, component);
  }

  /**
   * The superclass is set up with the observed-field count before the banner reference is stored.
   */
  public PhotoBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SimpleDraweeView ivBottomBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomBanner = ivBottomBanner;
  }
}
