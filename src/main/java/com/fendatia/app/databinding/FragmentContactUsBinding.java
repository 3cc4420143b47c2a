/*
 * Binding for R.layout.fragment_contact_us, holding a nested header binding and six TextViews,
 * three email and three phone, set once in the constructor. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding with the layout id and return this type.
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

import com.fendatia.app.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeImageBinding header;

  @NonNull
  public final TextView imEmailUae;

  @NonNull
  public final TextView imEmailBh;

  @NonNull
  public final TextView imEmailQa;

  @NonNull
  public final TextView imPhoneUae;

  @NonNull
  public final TextView imPhoneBh;

  @NonNull
  public final TextView imPhoneQa;

  /**
   * The six TextView parameters are adjacent, so swapping any two still compiles but stores each
   * view in the wrong field.
   */
  public FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeImageBinding header, TextView imEmailUae, TextView imEmailBh, TextView imEmailQa,
      TextView imPhoneUae, TextView imPhoneBh, TextView imPhoneQa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imEmailUae = imEmailUae;
    this.imEmailBh = imEmailBh;
    this.imEmailQa = imEmailQa;
    this.imPhoneUae = imPhoneUae;
    this.imPhoneBh = imPhoneBh;
    this.imPhoneQa = imPhoneQa;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated inflate(LayoutInflater, Object), which inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params; attachToRoot true also adds the inflated root to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument makes inflateInternal return this type, so no cast is written
    // here.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, bindingComponent);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_contact_us inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The unqualified three-argument bind resolves to the inherited static ViewDataBinding.bind,
    // because this class's own bind overloads take one or two arguments.
    return (FragmentContactUsBinding)bind(bindingComponent, view, R.layout.fragment_contact_us);
  }
}
