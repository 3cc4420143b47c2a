/*
 * Holds typed references to the views of the spinner_list layout: a header include, a spinner, a
 * list inside a container, an empty-state text and an action button. It offers static entry points
 * to inflate or bind that layout. Overloads without a component argument use the default data
 * binding component and forward to the deprecated ones, which call ViewDataBinding with the
 * spinner_list layout id. The concrete subclass supplies every view through the constructor.
 */
package com.fendatia.app.databinding;

//noinspection deprecation
public abstract class SpinnerListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final RelativeImageBinding headerInclude;
    /**
     * spinner and recyclerList are separate widgets; any link between a spinner choice and the
     * list contents lies outside this class.
     */
    @androidx.annotation.NonNull
    public final android.widget.Spinner spinner;
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listContainer;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton actionButton;


    /**
     * The parameter order differs from the field order, with actionButton first. Subclasses must
     * follow this order, and each value is stored by name.
     */
    public SpinnerListBinding(
        java.lang.Object _bindingComponent
        , android.view.View _root
        , int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , RelativeImageBinding headerInclude
        , android.widget.LinearLayout listContainer
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , android.widget.Spinner spinner
        , android.widget.TextView emptyText
    ) {
        // _localFieldCount sets how many observed fields ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerInclude = headerInclude;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        this.spinner = spinner;
        this.emptyText = emptyText;
    }

    //noinspection deprecation
    @androidx.annotation.NonNull
    public static SpinnerListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view is left unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @androidx.annotation.NonNull
    public static SpinnerListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @androidx.annotation.NonNull
    public static SpinnerListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds only if the binding generated for spinner_list extends this class.
        return (SpinnerListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.spinner_list, root, attachToRoot, component);
    }
    //noinspection deprecation
    @Deprecated
    @androidx.annotation.NonNull
    public static SpinnerListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Same as a null root with attachToRoot false.
        return (SpinnerListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.spinner_list, null, false, component);
    }
    /**
     * Binds to a view already inflated from spinner_list, using the default component.
     */
    public static SpinnerListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    public static SpinnerListBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Resolves the binding with the spinner_list layout id, so view is expected to be that
        // layout's root.
        return (SpinnerListBinding)bind(component, view, com.fendatia.app.AppResources.LayoutIds.spinner_list);
    }
}
