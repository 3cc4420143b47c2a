/*
 * Gives typed access to the fragment_reset_password views, and builds bindings either by inflating
 * that layout or by binding a root view that already exists. The non-deprecated factories only add
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_reset_password id and
 * cast the result.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for fragment_reset_password. It holds the button, two input layouts and the included header
 * binding.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialButton btnContinue;
    /**
     * TextInputLayout wraps the actual input field, so typed text is read through getEditText(),
     * which the Material library marks as nullable.
     */
    @androidx.annotation.NonNull
    public final TextInputLayout etEnterPassword;
    @androidx.annotation.NonNull
    public final TextInputLayout etReEnterPassword;
    @androidx.annotation.NonNull
    public final com.fendatia.app.databinding.RelativeImageBinding headerBinding;
  @androidx.annotation.NonNull
    public static FragmentResetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root carries no LayoutParams until a caller
        // adds it to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @androidx.annotation.NonNull
    public static FragmentResetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout must be fragment_reset_password.
        return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.fragment_reset_password, null, false, bindingComponent);
    }

  @Deprecated
  @androidx.annotation.NonNull
    public static FragmentResetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // root may be null; in that case attachToRoot has nothing to attach to, and the layout
        // attributes on the XML root are dropped.
        return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.fragment_reset_password, root, attachToRoot, bindingComponent);
    }

  @androidx.annotation.NonNull
    public static FragmentResetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent
        // set one, and defers to the four-argument overload above.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated public static FragmentResetPasswordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_reset_password, or the cast to this type fails.
        return (FragmentResetPasswordBinding) ViewDataBinding.bind(bindingComponent, view, com.fendatia.app.R.layout.fragment_reset_password);
    }
  /**
   * Binds an existing fragment_reset_password view using the default component.
   */
  public static FragmentResetPasswordBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * etEnterPassword and etReEnterPassword share a type, so passing them in swapped order still
     * compiles and silently exchanges the two fields.
     */
    public FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContinue, TextInputLayout etEnterPassword, TextInputLayout etReEnterPassword, com.fendatia.app.databinding.RelativeImageBinding headerBinding) {
        // Java requires the super call first; the root passed here is what getRoot() later
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.etEnterPassword = etEnterPassword;
        this.etReEnterPassword = etReEnterPassword;
        this.headerBinding = headerBinding;
    }

}
