/*
 * Declares the views of the radio item layout, a ConstraintLayout and its RadioButton, and
 * provides the static ways to create a binding for that layout. Each inflate and bind overload
 * without a component passes the default component from DataBindingUtil to the deprecated overload
 * that takes one. Those overloads call the ViewDataBinding helpers with R.layout.item_radio and
 * cast the result.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.R;

public abstract class RadioItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.RadioButton radioButton;
    /**
     * localFieldCount is passed through to ViewDataBinding, which sizes its set of observed fields
     * from it.
     */
    public RadioItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , android.widget.RadioButton radioButton
            ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.radioButton = radioButton;
    }
    //bindings
    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This resolves through the component overload below, which inflates with no parent and no
        // attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RadioItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RadioItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's layout resolves to item_radio.
        return (RadioItemBinding)bind(component, view, R.layout.item_radio);
    }
    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        return inflate(inflater, viewGroup, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object component) {
        return (RadioItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_radio, viewGroup, attach, component);
    }
    @NonNull
    @Deprecated
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the returned root is detached, and the
        // caller must add it to a view hierarchy.
        return (RadioItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_radio, null, false, component);
    }
}
