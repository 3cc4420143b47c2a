/*
 * Declares the views of the two_text layout (a ConstraintLayout background and two TextViews) and
 * the static inflate and bind factories that get the concrete binding from the data binding
 * library. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the versions that take one. Those call inflateInternal or ViewDataBinding.bind with
 * R.layout.two_text.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout readUnReadBg;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDateTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDescription;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout readUnReadBg
        , android.widget.TextView tvDateTime
        , android.widget.TextView tvDescription
    ) {
        // The super call must come first. The final view fields are then set once from the
        // subclass arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.readUnReadBg = readUnReadBg;
        this.tvDateTime = tvDateTime;
        this.tvDescription = tvDescription;
    }

    @androidx.annotation.NonNull
    public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @androidx.annotation.NonNull
    public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout params declared on the XML root are not applied.
        return (TwoTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.two_text, null, false, bindingComponent);
    }

    
    @Deprecated
    @androidx.annotation.NonNull
    public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (TwoTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.two_text, root, attachToRoot, bindingComponent);
    }

    public static TwoTextBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static TwoTextBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must come from the two_text layout. The layout id selects which binding
        // subclass is built, and the cast fails if that is not a TwoTextBinding.
        return (TwoTextBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.fendatia.app.R.layout.two_text);
    }


}
