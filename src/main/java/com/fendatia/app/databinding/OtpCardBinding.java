/*
 * Gives typed access to the views of the otp_card layout: a CardView, an included header binding,
 * a content LinearLayout, an OtpView, four TextViews and a SimpleDraweeView. All static bind and
 * inflate overloads reach ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * LayoutIds.otp_card. Those without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The concrete subclass maps the views and hands them to
 * the constructor, which stores each one once in a final field.
 */
package com.fendatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.AppResources.LayoutIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mukeshsolanki.OtpView;

public abstract class OtpCardBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CardView cardView;

    /**
     * This field holds a nested binding rather than a view, so callers reach the header's views
     * through it, and the subclass keeps it updated.
     */
    @androidx.annotation.NonNull
    public final RelativeImageBinding headerLayout;

    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    @androidx.annotation.NonNull
    public final OtpView otpView;

    /**
     * The four text views differ only by position, and the subclass decides which layout id fills
     * each one.
     */
    @androidx.annotation.NonNull
    public final TextView firstTextView;

    @androidx.annotation.NonNull
    public final TextView secondTextView;

    @androidx.annotation.NonNull
    public final TextView thirdTextView;

    @androidx.annotation.NonNull
    public final TextView fourthTextView;

    @androidx.annotation.NonNull
    public final SimpleDraweeView avatarView;

    /**
     * The parameter order must match the subclass's super call, which passes views out of their
     * slot order.
     */
    public OtpCardBinding(Object bindingComponent, View view, int localFieldCount, CardView cardView,
                          RelativeImageBinding headerLayout, LinearLayout contentLayout, OtpView otpView,
                          TextView firstTextView, TextView secondTextView, TextView thirdTextView,
                          TextView fourthTextView, SimpleDraweeView avatarView) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.otpView = otpView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.avatarView = avatarView;
    }

    /**
     * Binds an already inflated otp_card view instead of inflating a new one, using the default
     * component.
     */
    public static OtpCardBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static OtpCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtpCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the layout id resolves to a subclass of OtpCardBinding.
        return (OtpCardBinding) ViewDataBinding.bind(component, view, LayoutIds.otp_card);
    }

    @androidx.annotation.NonNull
    public static OtpCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated card is added to root. With false, root only
        // supplies layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static OtpCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                         @androidx.annotation.Nullable Object component) {
        return (OtpCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.otp_card, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static OtpCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable Object component) {
        // A null parent and no attachment give a detached view tree that the caller must place.
        return (OtpCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.otp_card, null, false, component);
    }
}
