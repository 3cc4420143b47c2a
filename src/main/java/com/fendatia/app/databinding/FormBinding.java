/*
 * Holds typed references to the views of the form layout: text inputs and their wrapping layouts,
 * icons, a checkbox, a spinner, a submit button, progress and message views, and an included
 * header binding. It also exposes static inflate and bind entry points for that layout. The
 * constructor only stores the references, and the concrete subclass built through ViewDataBinding
 * supplies them. Overloads without a component argument fill in the default data binding component
 * and forward to the deprecated ones, which call ViewDataBinding with the form layout id.
 */
package com.fendatia.app.databinding;

//noinspection deprecation
public abstract class FormBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    /**
     * Several inputs come with a TextInputLayout field; hints and errors are set on the layout and
     * text is read from the input. cityLayout and postcodeLayout have no paired input field here,
     * while emailInput, countryInput and searchInput have no layout field.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText countryInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @androidx.annotation.NonNull
    public final android.widget.TextView messageText;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout progressContainer;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatSpinner dropdownSpinner;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    /**
     * notesInput is a plain AppCompatEditText, unlike the other inputs, which are
     * TextInputEditText.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText notesInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout notesLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText searchInput;
    /**
     * A nested binding rather than a view; the header's views are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final RelativeImageBinding toolbarInclude;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout postcodeLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonContainer;


    /**
     * Parameters arrive in a different order from the field declarations, with checkBox first and
     * messageText last. The subclass must pass views in exactly this order. Many parameters share
     * a type, such as the seven TextInputLayout values, so swapping two of them still compiles but
     * stores the wrong views.
     */
    public FormBinding(
        java.lang.Object _bindingComponent
        , android.view.View _root
        , int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatImageView icon
        , com.google.android.material.textfield.TextInputEditText addressInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout addressLayout
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.textfield.TextInputEditText confirmInput
        , com.google.android.material.textfield.TextInputLayout confirmLayout
        , com.google.android.material.textfield.TextInputLayout cityLayout
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , com.google.android.material.textfield.TextInputEditText countryInput
        , com.google.android.material.textfield.TextInputLayout notesLayout
        , androidx.appcompat.widget.AppCompatEditText notesInput
        , com.google.android.material.textfield.TextInputLayout postcodeLayout
        , com.google.android.material.textfield.TextInputEditText phoneInput
        , RelativeImageBinding toolbarInclude
        , androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.appcompat.widget.AppCompatImageView rightIcon
        , android.widget.LinearLayout buttonContainer
        , android.widget.FrameLayout progressContainer
        , com.google.android.material.button.MaterialButton submitButton
        , androidx.appcompat.widget.AppCompatSpinner dropdownSpinner
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.google.android.material.textfield.TextInputEditText searchInput
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.widget.TextView messageText
    ) {
        // _localFieldCount sets how many observed fields ViewDataBinding tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.addressLayout = addressLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.cityLayout = cityLayout;
        this.phoneLayout = phoneLayout;
        this.countryInput = countryInput;
        this.notesLayout = notesLayout;
        this.notesInput = notesInput;
        this.postcodeLayout = postcodeLayout;
        this.phoneInput = phoneInput;
        this.toolbarInclude = toolbarInclude;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.buttonContainer = buttonContainer;
        this.progressContainer = progressContainer;
        this.submitButton = submitButton;
        this.dropdownSpinner = dropdownSpinner;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }

    //noinspection deprecation
    @androidx.annotation.NonNull
    public static FormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and the default component, leaving the root view unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @androidx.annotation.NonNull
    public static FormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @androidx.annotation.NonNull
    public static FormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates the form layout; the cast holds only if that layout's generated binding extends
        // this class.
        return (FormBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.form, root, attachToRoot, component);
    }
    //noinspection deprecation
    @Deprecated
    @androidx.annotation.NonNull
    public static FormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Same as passing a null root and attachToRoot false.
        return (FormBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.form, null, false, component);
    }
    /**
     * Binds to a view already inflated from the form layout, using the default component.
     */
    public static FormBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    public static FormBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Resolves the binding with the form layout id, so view is expected to be that layout's
        // root.
        return (FormBinding)bind(component, view, com.fendatia.app.AppResources.LayoutIds.form);
    }
}
