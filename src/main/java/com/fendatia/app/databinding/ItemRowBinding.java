/*
 * Abstract data-binding base for item_row that keeps a divider View, the title container and two
 * name TextViews in final fields, each set once by the subclass constructor. Its single factory
 * inflates item_row through inflateInternal with DataBindingUtil's default component.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.R;

/**
 * Household row binding: first name and surname with a divider line.
 */
public abstract class ItemRowBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSurname;

  /**
   * tvFirstName and tvSurname are both TextViews, so their argument order must match or the names
   * land in the wrong fields.
   */
  public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, LinearLayout titleView, TextView tvFirstName, TextView tvSurname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.titleView = titleView;
    this.tvFirstName = tvFirstName;
    this.tvSurname = tvSurname;
  }

  /**
   * With attachToRoot true the inflated root is added to root. A null root leaves the root's XML
   * layout params unapplied.
   */
  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, R.layout.item_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
