/*
 * Holds typed references to the views of the card_item layout and offers static entry points that
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fills in the default data binding component. It then forwards to the
 * deprecated overload that takes one, which calls ViewDataBinding with the card_item layout id.
 * The object returned is a concrete subclass that supplies the views through the constructor.
 */
package com.fendatia.app.databinding;

//noinspection deprecation
public abstract class CardItemBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonCancel;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonOk;


    /**
     * Subclasses pass views in this parameter order. Fields are assigned by name, so this order
     * need not match the field declarations. _localFieldCount tells ViewDataBinding how many
     * observed fields to track.
     */
    public CardItemBinding2(
        java.lang.Object _bindingComponent
        , android.view.View _root
        , int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView buttonCancel
        , androidx.cardview.widget.CardView cardView
        , android.view.View divider
        , com.google.android.material.imageview.ShapeableImageView imageView
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView buttonOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.buttonCancel = buttonCancel;
        this.cardView = cardView;
        this.divider = divider;
        this.imageView = imageView;
        this.labelText = labelText;
        this.buttonOk = buttonOk;
    }

    //noinspection deprecation
    @androidx.annotation.NonNull
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @androidx.annotation.NonNull
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @androidx.annotation.NonNull
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds only if the binding generated for card_item extends this class.
        return (CardItemBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.card_item, root, attachToRoot, component);
    }
    //noinspection deprecation
    @Deprecated
    @androidx.annotation.NonNull
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Same as passing a null root and attachToRoot false.
        return (CardItemBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendatia.app.AppResources.LayoutIds.card_item, null, false, component);
    }
    /**
     * Attaches to a view inflated from card_item elsewhere, using the default component.
     */
    public static CardItemBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    public static CardItemBinding2 bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Resolves the binding through ViewDataBinding with the card_item layout id, so view is
        // expected to be the root of that layout.
        return (CardItemBinding2)bind(component, view, com.fendatia.app.AppResources.LayoutIds.card_item);
    }
}
