/*
 * Declares the form layout's binding: typed final references to 33 views and one nested binding
 * for an included header, plus static factories that inflate the layout or bind to an existing
 * view. A concrete subclass locates the views and passes them to the constructor, which stores
 * them unchanged. Each factory overload without a component fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload calls ViewDataBinding with
 * the form_fragment layout id and casts the result to this type, so a layout whose binding is
 * another type fails with ClassCastException.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FormFragmentLayoutBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.CheckBox acceptCheckBox;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonRow;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.widget.Spinner dropdownSpinner;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText eighthInput;
    @androidx.annotation.NonNull
    public final android.widget.TextView errorView;
    /**
     * One of two HintSpinner views; the other is secondHintSpinner, and dropdownSpinner is a plain
     * android Spinner.
     */
    @androidx.annotation.NonNull
    public final com.fendatia.app.utils.hint_spinner.HintSpinner firstHintSpinner;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    /**
     * Only the first seven inputs have a TextInputLayout held here; eighthInput and ninthInput are
     * held without one, so anything set through a wrapper layout is reachable only for those
     * seven.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText fifthInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout fifthInputLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText fourthInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout fourthInputLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView hintView;
    /**
     * Nested binding of an included layout rather than a view; the header's own views are reached
     * through its fields.
     */
    @androidx.annotation.NonNull
    public final com.fendatia.app.databinding.RelativeImageBinding headerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView leftIcon;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText ninthInput;
    @androidx.annotation.NonNull
    public final android.widget.TextView noteView;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView rightIcon;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText seventhInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout seventhInputLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    @androidx.annotation.NonNull
    public final com.fendatia.app.utils.hint_spinner.HintSpinner secondHintSpinner;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText sixthInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout sixthInputLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText thirdInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;

    /**
     * Takes 33 views in an order unrelated to the field order. Many share a type: nine
     * TextInputEditText, seven TextInputLayout, five TextView, two ImageView, two MaterialButton
     * and two HintSpinner. A subclass that swaps two arguments of the same type still compiles and
     * only shows the mistake at run time. For example, firstInput is the sixth view argument and
     * firstInputLayout the twelfth.
     */
    public FormFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , com.fendatia.app.utils.hint_spinner.HintSpinner firstHintSpinner
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputEditText thirdInput
        , com.google.android.material.textfield.TextInputEditText fourthInput
        , com.google.android.material.textfield.TextInputEditText fifthInput
        , com.google.android.material.textfield.TextInputEditText sixthInput
        , com.google.android.material.textfield.TextInputLayout firstInputLayout
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
        , com.google.android.material.textfield.TextInputEditText seventhInput
        , com.fendatia.app.utils.hint_spinner.HintSpinner secondHintSpinner
        , com.fendatia.app.databinding.RelativeImageBinding headerLayout
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.LinearLayout buttonRow
        , android.widget.ProgressBar progressBar
        , android.widget.CheckBox acceptCheckBox
        , android.widget.RelativeLayout contentLayout
        , android.widget.Spinner dropdownSpinner
        , com.google.android.material.textfield.TextInputLayout thirdInputLayout
        , com.google.android.material.textfield.TextInputLayout fourthInputLayout
        , com.google.android.material.textfield.TextInputLayout fifthInputLayout
        , com.google.android.material.textfield.TextInputLayout sixthInputLayout
        , com.google.android.material.textfield.TextInputLayout seventhInputLayout
        , android.widget.TextView errorView
        , com.google.android.material.textfield.TextInputEditText eighthInput
        , android.widget.TextView noteView
        , android.widget.TextView hintView
        , com.google.android.material.textfield.TextInputEditText ninthInput
    ) {
        // The superclass call must come first in Java; the assignments after it only copy
        // references, so their order has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCheckBox = acceptCheckBox;
        this.buttonRow = buttonRow;
        this.contentLayout = contentLayout;
        this.dropdownSpinner = dropdownSpinner;
        this.eighthInput = eighthInput;
        this.errorView = errorView;
        this.firstHintSpinner = firstHintSpinner;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.fifthInput = fifthInput;
        this.fifthInputLayout = fifthInputLayout;
        this.fourthInput = fourthInput;
        this.fourthInputLayout = fourthInputLayout;
        this.hintView = hintView;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.ninthInput = ninthInput;
        this.noteView = noteView;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.rightIcon = rightIcon;
        this.seventhInput = seventhInput;
        this.seventhInputLayout = seventhInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.secondHintSpinner = secondHintSpinner;
        this.secondaryButton = secondaryButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.sixthInput = sixthInput;
        this.sixthInputLayout = sixthInputLayout;
        this.thirdInput = thirdInput;
        this.thirdInputLayout = thirdInputLayout;
    }

    @androidx.annotation.NonNull
    public static FormFragmentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FormFragmentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is added to root.
        return (FormFragmentLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.form_fragment_layout, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FormFragmentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Resolves the default component here so the one-argument form behaves like the deprecated
        // overload called with that component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FormFragmentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and no attaching, so the root view has no parent and no
        // parent-derived layout params until it is added somewhere.
        return (FormFragmentLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.form_fragment_layout, null, false, component);
    }
    public static FormFragmentLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // Used when the form view already exists, for example after a plain inflate, so no second
        // inflation happens.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormFragmentLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for view against the form_fragment layout id; the cast fails with
        // ClassCastException if that lookup yields a different binding type.
        return (FormFragmentLayoutBinding)bind(component, view, com.fendatia.app.AppResources.LayoutIds.form_fragment_layout);
    }
}
