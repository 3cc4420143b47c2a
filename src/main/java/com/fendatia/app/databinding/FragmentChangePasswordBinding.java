/*
 * Creates or attaches bindings for R.layout.fragment_change_password and exposes six final
 * references set once in the constructor. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, then casts the returned ViewDataBinding to this type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that accept it. Callers then read both password fields and their layouts
 * straight from the public fields.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract base for fragment_change_password. It holds the two input fields, their layouts, the submit button
 * and the included header's binding.
 */
public abstract class FragmentChangePasswordBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton changePasswordBtn;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText etNewPassword;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText etOldPassword;
    /**
     * Holds another binding, not a View; its own fields give access to the views inside it.
     */
    @androidx.annotation.NonNull
    public final RelativeImageBinding headerLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout tlNewPassword;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    /**
     * _localFieldCount is handed to ViewDataBinding as is. The two TextInputEditText parameters
     * are adjacent, and so are the two TextInputLayout ones, so swapping either pair compiles but
     * stores each view in the other's field.
     */
    public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton changePasswordBtn
        , com.google.android.material.textfield.TextInputEditText etNewPassword
        , com.google.android.material.textfield.TextInputEditText etOldPassword
        , RelativeImageBinding headerLayout
        , com.google.android.material.textfield.TextInputLayout tlNewPassword
        , com.google.android.material.textfield.TextInputLayout passwordLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordBtn = changePasswordBtn;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.headerLayout = headerLayout;
        this.tlNewPassword = tlNewPassword;
        this.passwordLayout = passwordLayout;
    }

    /**
     * Adds the default component and delegates to the four-argument overload; with attachToRoot
     * true the inflated root is added to root.
     */
    @androidx.annotation.NonNull
    public static FragmentChangePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static FragmentChangePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload taking an Object component, which inflates with no
        // parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentChangePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated root has no parent layout params,
        // and the caller must add getRoot() to a hierarchy itself.
        return (FragmentChangePasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.fragment_change_password, null, false, bindingComponent);
    }

    
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentChangePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if fragment_change_password is mapped to a different
        // binding class; a null result stays null.
        return (FragmentChangePasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_change_password layout.
     */
    public static FragmentChangePasswordBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, exactly as the plain inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentChangePasswordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Same layout id as the inflate methods, so a view bound here and a freshly inflated one
        // produce the same binding class.
        return (FragmentChangePasswordBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.fendatia.app.R.layout.fragment_change_password);
    }


}
