/*
 * Gives typed access to the three views of the button_recycler layout (a MaterialButton, a
 * LinearLayout and a RecyclerView). It creates that binding either by inflating the layout or by
 * attaching to a view that is already inflated. Every static entry point ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with LayoutIds.button_recycler. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass for the layout supplies the view references through the constructor.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.app.AppResources.LayoutIds;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    /**
     * The view fields are final and set only by the constructor, so they stay fixed for the life
     * of the binding. The NonNull marks rely on the subclass passing views it found in the layout.
     */
    @androidx.annotation.NonNull
    public final MaterialButton actionButton;

    @androidx.annotation.NonNull
    public final LinearLayout containerLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount tells the base class how many observed fields to track, and it is passed
     * through unchanged.
     */
    public ButtonRecyclerBinding(Object bindingComponent, View view, int localFieldCount,
                                 MaterialButton actionButton, LinearLayout containerLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Attaches to a view already inflated from button_recycler instead of inflating a new one.
     */
    public static ButtonRecyclerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ButtonRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonRecyclerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this binding.
        return (ButtonRecyclerBinding) ViewDataBinding.bind(component, view, LayoutIds.button_recycler);
    }

    @androidx.annotation.NonNull
    public static ButtonRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ButtonRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                @androidx.annotation.Nullable Object component) {
        return (ButtonRecyclerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.button_recycler, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ButtonRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree, so the caller must
        // add getRoot() to a container itself.
        return (ButtonRecyclerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.button_recycler, null, false, component);
    }
}
