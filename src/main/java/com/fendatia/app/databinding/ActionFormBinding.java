package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for action_form. It holds the button, two input layouts and the included header
 * binding.
 */
@SuppressWarnings("unchecked")
public abstract class ActionFormBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialButton actionButton;
    @androidx.annotation.NonNull
    public final TextInputLayout firstLayout;
    @androidx.annotation.NonNull
    public final TextInputLayout secondLayout;
    @androidx.annotation.NonNull
    public final com.fendatia.app.databinding.RelativeImageBinding headerBinding;
  /**
   * Uses the default component, with no parent and no attachment.
   */
  @androidx.annotation.NonNull
    public static ActionFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @androidx.annotation.NonNull
    public static ActionFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout must be action_form.
        return (ActionFormBinding) ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.action_form, null, false, bindingComponent);
    }

  @Deprecated
  @androidx.annotation.NonNull
    public static ActionFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to the given parent.
        return (ActionFormBinding) ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.action_form, root, attachToRoot, bindingComponent);
    }

  @androidx.annotation.NonNull
    public static ActionFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated public static ActionFormBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must have been inflated from action_form, or the cast to this type fails.
        return (ActionFormBinding) ViewDataBinding.bind(bindingComponent, view, com.fendatia.app.R.layout.action_form);
    }
  /**
   * Binds an existing action_form view using the default component.
   */
  public static ActionFormBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * headerBinding is the child binding for the included header. Subclasses must register it to
     * receive its change notifications.
     */
    public ActionFormBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, TextInputLayout firstLayout, TextInputLayout secondLayout, com.fendatia.app.databinding.RelativeImageBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.headerBinding = headerBinding;
    }

}
