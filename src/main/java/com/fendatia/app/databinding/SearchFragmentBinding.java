/*
 * Gives typed access to a TextView, a TextInputLayout, a TextInputEditText and a RecyclerView from
 * the layout with id AppResources.LayoutIds.TEXT_INPUT_LIST. It builds bindings by inflating that
 * layout or by binding its root. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with that id.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.app.AppResources.LayoutIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Having inputField as its own field lets text be read from it directly, instead of through
   * inputLayout.getEditText(), which may return null.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Each parameter has a distinct type, so misordered arguments fail to compile.
   */
  public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextInputLayout inputLayout, TextInputEditText inputField,
      RecyclerView itemList) {
    // Java requires the super call first; the root passed here is what getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.itemList = itemList;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type witness stands in for a cast; after erasure the check still runs at run time, so an
    // id that maps to another binding class throws ClassCastException.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, LayoutIds.TEXT_INPUT_LIST, null, false, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and no LayoutParams are made for the inflated
    // root.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, LayoutIds.TEXT_INPUT_LIST, root, attachToRoot, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from TEXT_INPUT_LIST; the cast holds only when that
    // class is a SearchFragmentBinding.
    return (SearchFragmentBinding) ViewDataBinding.bind(component, view, LayoutIds.TEXT_INPUT_LIST);
  }
}
