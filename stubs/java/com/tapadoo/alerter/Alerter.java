// Stand-in for Tapadoo Alerter (not served by any registry): a plain banner with the title and text at the top of the
// activity's window; it hides itself after 3 s or when tapped, then calls the hide listener.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Alerter {
    private final Activity activity;
    private CharSequence title;
    private CharSequence text;
    private OnHideAlertListener onHideListener;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlike Tapadoo Alerter, whose create first clears any alert already on screen, this stub
     * leaves earlier banners in place, so several can stack at the top of the window.
     */
    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(int titleId) {
        return setTitle(activity.getString(titleId));
    }

    public Alerter setTitle(String title) {
        this.title = title;
        return this;
    }

    public Alerter setText(int textId) {
        return setText(activity.getString(textId));
    }

    public Alerter setText(String text) {
        this.text = text;
        return this;
    }

    /** This plain banner has no icon, so there is nothing to tint. */
    public Alerter setIconColorFilter(int color) {
        return this;
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        onHideListener = listener;
        return this;
    }

    public void show() {
        SpannableStringBuilder message = new SpannableStringBuilder();
        if (title != null) {
            message.append(title, new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (text != null) message.append('\n');
        }
        if (text != null) message.append(text);
        TextView banner = new TextView(activity);
        banner.setText(message);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding, padding, padding);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        Runnable hide = () -> {
            if (banner.getParent() == null) return;
            decor.removeView(banner);
            if (onHideListener != null) onHideListener.onHide();
        };
        banner.setOnClickListener(v -> hide.run());
        new Handler(Looper.getMainLooper()).postDelayed(hide, 3000);
    }
}
