/*
 * Gives typed access to the web_view_button layout's MaterialButton, its included header binding
 * and its AdvancedWebView. It creates the binding either by inflating that layout or by attaching
 * to a view that is already inflated. All static overloads end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with LayoutIds.web_view_button. When no component is passed,
 * they fill in DataBindingUtil.getDefaultComponent().
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources.LayoutIds;
import com.google.android.material.button.MaterialButton;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewButtonBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialButton button;

    /**
     * A nested binding for the included header, through which the header's own views are reached.
     */
    @androidx.annotation.NonNull
    public final RelativeImageBinding headerLayout;

    @androidx.annotation.NonNull
    public final AdvancedWebView webView;

    /**
     * Each field is assigned once, and the parameter order (button, header, web view) must match
     * the subclass's super call.
     */
    public WebViewButtonBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton button, RelativeImageBinding headerLayout, AdvancedWebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.headerLayout = headerLayout;
        this.webView = webView;
    }

    /**
     * Binds an already inflated web_view_button view instead of inflating a new one.
     */
    public static WebViewButtonBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WebViewButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewButtonBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of WebViewButtonBinding.
        return (WebViewButtonBinding) ViewDataBinding.bind(component, view, LayoutIds.web_view_button);
    }

    @androidx.annotation.NonNull
    public static WebViewButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WebViewButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                               @androidx.annotation.Nullable Object component) {
        return (WebViewButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.web_view_button, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WebViewButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable Object component) {
        // A null parent and no attachment give a detached view tree that the caller must place.
        return (WebViewButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.web_view_button, null, false, component);
    }
}
