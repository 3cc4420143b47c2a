/*
 * Holds typed references to the close button, list container and recycler view of the button_list
 * layout, and provides static factories that create or attach such a binding. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component. It then
 * forwards to the matching overload that takes one. That overload asks ViewDataBinding to inflate
 * or bind the button_list layout id and casts the result to this type. The three view fields are
 * final, so they are fixed once a subclass constructor supplies them.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ButtonListLayoutBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton flClose;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listContainer;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding first, as Java
     * requires, then stores the three views the caller already located.
     */
    public ButtonListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton flClose
        , android.widget.LinearLayout listContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flClose = flClose;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static ButtonListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ButtonListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout params, and the returned binding's root is left unparented.
        return (ButtonListLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.button_list_layout, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ButtonListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ButtonListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent until the caller adds it somewhere.
        return (ButtonListLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.button_list_layout, null, false, component);
    }
    public static ButtonListLayoutBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ButtonListLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds to a view that already holds this layout instead of inflating one; the cast throws
        // ClassCastException if the binding found for the view is of another type.
        return (ButtonListLayoutBinding)bind(component, view, com.fendatia.app.AppResources.LayoutIds.button_list_layout);
    }
}
