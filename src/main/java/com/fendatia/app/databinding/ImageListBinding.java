/*
 * Declares the view fields of the image_list layout (a logo, two text views and a RecyclerView)
 * and offers static inflate and bind factories that get a concrete binding from the data binding
 * library. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those do the work. Use inflate for a new view tree and bind for a
 * tree already inflated from this layout.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ImageListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView logo;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logo
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.recyclerview.widget.RecyclerView itemList
    ) {
        // Java requires the super call first. Each final field then holds the view the subclass
        // found.
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
    }

    @androidx.annotation.NonNull
    public static ImageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static ImageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @androidx.annotation.NonNull
    public static ImageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the layout params declared on the XML root are
        // not applied.
        return (ImageListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.image_list, null, false, bindingComponent);
    }

    
    @Deprecated
    @androidx.annotation.NonNull
    public static ImageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only while image_list maps to a subclass of this type; otherwise it
        // throws ClassCastException.
        return (ImageListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.R.layout.image_list, root, attachToRoot, bindingComponent);
    }

    public static ImageListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ImageListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Works on a view already inflated from image_list. The layout id tells the library which
        // binding class to build.
        return (ImageListBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.fendatia.app.R.layout.image_list);
    }


}
