/*
 * Declares the typed view fields of the login_code_form layout and the static factories that
 * inflate or bind it. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's resource id. Each uses the default binding component
 * when none is given and casts the result to this type. The constructor takes the views in a fixed
 * parameter order and stores each in the field of the same name. That order is the contract for
 * any caller passing in its found views.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for the login_code_form layout. It holds each view with an id as a final, non-null
 * field.
 */
@SuppressWarnings("unchecked")
public abstract class LoginCodeFormBinding extends ViewDataBinding {

    /**
     * emailInput and codeInput share a type, as do emailLayout and codeLayout, and the two
     * MaterialButton fields. Swapping any such pair in a constructor call still compiles but
     * stores the wrong view.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText emailInput;
    @androidx.annotation.NonNull
    public final TextInputLayout emailLayout;
    @androidx.annotation.NonNull
    public final MaterialButton submitButton;
    @androidx.annotation.NonNull
    public final ImageView arrowIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout container;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final LinearLayout buttonRow;
    @androidx.annotation.NonNull
    public final MaterialButton secondaryButton;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final FrameLayout fragmentContainer;
    @androidx.annotation.NonNull
    public final TextInputEditText codeInput;
    @androidx.annotation.NonNull
    public final TextInputLayout codeLayout;
  @androidx.annotation.NonNull
    public static LoginCodeFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @androidx.annotation.NonNull
    public static LoginCodeFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent there is nothing to build LayoutParams from, so the root's layout_
        // attributes are not applied, and the view comes back unattached.
        return (LoginCodeFormBinding) ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.login_code_form, null, false, bindingComponent);
    }

  @Deprecated
  @androidx.annotation.NonNull
    public static LoginCodeFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When root is given, its LayoutParams shape the new view, and attachToRoot true also adds
        // the view to root.
        return (LoginCodeFormBinding) ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.login_code_form, root, attachToRoot, bindingComponent);
    }

  @androidx.annotation.NonNull
    public static LoginCodeFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload above, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated public static LoginCodeFormBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must come from login_code_form. The result is cast to this type, so a binding of any
        // other type throws ClassCastException.
        return (LoginCodeFormBinding) ViewDataBinding.bind(bindingComponent, view, com.fendatia.app.R.layout.login_code_form);
    }
  /**
   * Binds an already inflated login_code_form view using the default component.
   */
  public static LoginCodeFormBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public LoginCodeFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText emailInput, TextInputLayout emailLayout, MaterialButton submitButton, ImageView arrowIcon, RelativeLayout container, TextView subtitleText, TextView titleText, LinearLayout buttonRow, MaterialButton secondaryButton, ImageView iconImage, FrameLayout fragmentContainer, TextInputEditText codeInput, TextInputLayout codeLayout) {
        // _localFieldCount sizes the base class's table of observed fields; the remaining
        // arguments are stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.submitButton = submitButton;
        this.arrowIcon = arrowIcon;
        this.container = container;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.fragmentContainer = fragmentContainer;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
    }

}
