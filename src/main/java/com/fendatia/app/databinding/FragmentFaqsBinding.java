/*
 * Binding for the layout with id LayoutIds.header_linear_layouts. It holds a nested header binding
 * and five LinearLayouts, set once in the constructor. The factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal with that id and cast the result to this type.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources.LayoutIds;

public abstract class FragmentFaqsBinding extends ViewDataBinding {

    /**
     * A binding, not a View; the views inside it are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final RelativeImageBinding headerLayout;

    @androidx.annotation.NonNull
    public final LinearLayout llF1;

    @androidx.annotation.NonNull
    public final LinearLayout llF2;

    @androidx.annotation.NonNull
    public final LinearLayout llF3;

    @androidx.annotation.NonNull
    public final LinearLayout llF4;

    @androidx.annotation.NonNull
    public final LinearLayout llF5;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. llF1 to llF5 are stored in the order
     * passed, and all five share a type, so a misordered call compiles but shifts which layout
     * each field holds.
     */
    public FragmentFaqsBinding(Object bindingComponent, View view, int localFieldCount,
                                      RelativeImageBinding headerLayout, LinearLayout llF1, LinearLayout llF2,
                                      LinearLayout llF3, LinearLayout llF4, LinearLayout llF5) {
        super(bindingComponent, view, localFieldCount);
        this.headerLayout = headerLayout;
        this.llF1 = llF1;
        this.llF2 = llF2;
        this.llF3 = llF3;
        this.llF4 = llF4;
        this.llF5 = llF5;
    }

    /**
     * The view must be the root of a header_linear_layouts inflation for the lookup to yield this
     * type.
     */
    public static FragmentFaqsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves to inflate(LayoutInflater, Object): no parent, not attached.
     */
    @androidx.annotation.NonNull
    public static FragmentFaqsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFaqsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // If header_linear_layouts is mapped to another binding class, this cast throws
        // ClassCastException; a null lookup result stays null.
        return (FragmentFaqsBinding) ViewDataBinding.bind(component, view, LayoutIds.header_linear_layouts);
    }

    @androidx.annotation.NonNull
    public static FragmentFaqsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; a non-null root also supplies
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentFaqsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                     @androidx.annotation.Nullable Object component) {
        // Uses the same layout id as bind, so inflated and bound instances share one binding
        // class.
        return (FragmentFaqsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.header_linear_layouts, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentFaqsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable Object component) {
        // Null parent and false attach leave the inflated root detached, so the caller adds
        // getRoot() to a hierarchy.
        return (FragmentFaqsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.header_linear_layouts, null, false, component);
    }
}
