/*
 * Declares the views of the login_form layout, including a nested binding for its header, and
 * provides static factories that create the binding. The overloads without a component argument
 * use DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal with R.layout.login_form and cast the result. A concrete
 * subclass supplies the mapped views to the constructor and drives the header binding's lifecycle
 * and rebinds.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendatia.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextInputEditText email;

  @androidx.annotation.NonNull
  public final TextInputLayout inputLayout;

  /**
   * This is a binding for the included header layout, not a view. The subclass registers it as
   * contained, so requests to rebind it pass through this binding.
   */
  @androidx.annotation.NonNull
  public final RelativeImageBinding headerBinding;

  @androidx.annotation.NonNull
  public final TextView resetLink;

  @androidx.annotation.NonNull
  public final MaterialButton restePass;

  /**
   * Requires a view inflated from login_form. Any other layout does not resolve to this binding
   * type.
   */
  public static LoginFormBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LoginFormBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Same result as inflating with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFormBinding bind(@androidx.annotation.NonNull final View view, @androidx.annotation.Nullable final Object component) {
    return (LoginFormBinding)(androidx.databinding.ViewDataBinding.bind(component, view, R.layout.login_form));
  }

  @androidx.annotation.NonNull
  public static LoginFormBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    // A non-null root provides layout params. When attachToRoot is true, the inflated layout is
    // also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginFormBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    return (LoginFormBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.login_form, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginFormBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    return (LoginFormBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.login_form, null, false, component);
  }

  /**
   * The superclass constructor runs first with the observed-field count. Only after that are the
   * five references stored, in the order the subclass passes them.
   */
  public LoginFormBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextInputEditText email,
      final TextInputLayout inputLayout, final RelativeImageBinding headerBinding, final TextView resetLink,
      final MaterialButton restePass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.inputLayout = inputLayout;
    this.headerBinding = headerBinding;
    this.resetLink = resetLink;
    this.restePass = restePass;
  }
}
