/*
 * Holds typed references to the views of the web_view layout: an AdvancedWebView, a header include
 * and a bar with two buttons. It offers static inflate and bind entry points for that layout.
 * Overloads without a component argument use the default data binding component and forward to the
 * deprecated ones, which call ViewDataBinding with the web_view layout id. The concrete subclass
 * passes the views in through the constructor, which only stores them.
 */
package com.fendatia.app.databinding;

//noinspection deprecation
public abstract class WebViewBinding3 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonBar;
    /**
     * A nested binding rather than a view; the header's views are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final RelativeImageBinding toolbarInclude;
    @androidx.annotation.NonNull
    public final im.delight.android.webview.AdvancedWebView webView;


    /**
     * Subclasses pass views in this order; both buttons share a type, so swapping them compiles
     * but stores each under the other's name.
     */
    public WebViewBinding3(
        java.lang.Object _bindingComponent
        , android.view.View _root
        , int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.appcompat.widget.LinearLayoutCompat buttonBar
        , RelativeImageBinding toolbarInclude
        , im.delight.android.webview.AdvancedWebView webView
    ) {
        // _localFieldCount sets how many observed fields ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonBar = buttonBar;
        this.toolbarInclude = toolbarInclude;
        this.webView = webView;
    }

    //noinspection deprecation
    @androidx.annotation.NonNull
    public static WebViewBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view is left unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @androidx.annotation.NonNull
    public static WebViewBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @androidx.annotation.NonNull
    public static WebViewBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds only if the binding generated for web_view extends this class.
        return (WebViewBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.web_view, root, attachToRoot, component);
    }
    //noinspection deprecation
    @Deprecated
    @androidx.annotation.NonNull
    public static WebViewBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Same as a null root with attachToRoot false.
        return (WebViewBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.web_view, null, false, component);
    }
    /**
     * Binds to a view already inflated from web_view, using the default component.
     */
    public static WebViewBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    public static WebViewBinding3 bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Resolves the binding with the web_view layout id, so view is expected to be that
        // layout's root.
        return (WebViewBinding3)bind(component, view, com.fendatia.app.AppResources.LayoutIds.web_view);
    }
}
