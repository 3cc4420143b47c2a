/*
 * Holds the views of a settings layout as public final fields that the constructor sets once and
 * nothing reassigns. The class is abstract and has no inflate or bind helpers, so instances come
 * only from a concrete subclass calling this constructor. headerBinding holds a
 * RelativeImageBinding object rather than a view, and locationSwitch is a platform Switch while
 * the other two switches are SwitchCompat.
 */
package com.fendatia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Settings screen binding: the included header, the touch ID, push and Facebook switches and the
 * rows around them.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View restore;

  @NonNull
  public final RelativeImageBinding headerBinding;

  @NonNull
  public final ImageView editOffers;

  @NonNull
  public final RelativeLayout logoutBtn;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Switch locationSwitch;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final SwitchCompat cameraSwitch;

  @NonNull
  public final TextView editOffersIcon;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this order.
   * Swapping two arguments of the same type, such as the two SwitchCompat or the two LinearLayout
   * ones, still compiles but binds the wrong view.
   */
  public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View restore, RelativeImageBinding headerBinding, ImageView editOffers,
      RelativeLayout logoutBtn, LinearLayout llSwitch, LinearLayout main, Switch locationSwitch,
      SwitchCompat notificationSwitch, SwitchCompat cameraSwitch, TextView editOffersIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restore = restore;
    this.headerBinding = headerBinding;
    this.editOffers = editOffers;
    this.logoutBtn = logoutBtn;
    this.llSwitch = llSwitch;
    this.main = main;
    this.locationSwitch = locationSwitch;
    this.notificationSwitch = notificationSwitch;
    this.cameraSwitch = cameraSwitch;
    this.editOffersIcon = editOffersIcon;
  }
}
