/*
 * Draws two handles anchored to the bottom corners of the view and lets the user drag either one
 * toward the middle. Touch events pass through onTouchEvent to a GestureDetector. onScroll grows
 * the offset of the handle on the side where the gesture started, and onDraw stretches that handle
 * by its offset and calls the TriggerListener once the drag reaches half the view width. Lifting
 * the finger resets both handles, while the triggered flag is cleared only when a new gesture
 * begins in onDown.
 */
package com.galribex.visitorpanel.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import sdk.panel.app.R;

public class CallSliders extends View implements GestureDetector.OnGestureListener {


    private static final double TRIGGER_RATIO = 0.5;
    private GestureDetector gestureDetector;
    private Drawable leftHandle;
    private Drawable rightHandle;
    /**
     * Both handles are sized from the left drawable's intrinsic size, so the right drawable is
     * drawn at that same size.
     */
    private int handleHeight;
    private int handleWidth;
    /**
     * Pixels each handle is stretched toward the middle; both grow positive when dragged inward
     * and return to 0 when the finger lifts.
     */
    private int leftOffset;
    private int rightOffset;
    private TriggerListener triggerListener;
    private boolean leftActive;
    private boolean rightActive;
    /**
     * Keeps the listener from firing more than once per gesture; set in onDraw, cleared in onDown.
     */
    private boolean triggered;

    public CallSliders(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        gestureDetector = new GestureDetector(getContext(), this);
        this.leftHandle = ResourcesCompat.getDrawable(context.getResources(), R.drawable.call_slider_left, context.getTheme());
        this.rightHandle = ResourcesCompat.getDrawable(context.getResources(), R.drawable.call_slider_right, context.getTheme());
        this.handleHeight = this.leftHandle.getIntrinsicHeight();
        this.handleWidth = this.leftHandle.getIntrinsicWidth();
        this.leftOffset = 0;
        this.rightOffset = 0;
        this.rightActive = false;
        this.leftActive = false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true claims the gesture so the detector goes on to report scrolls.
        this.triggered = false;
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The right handle's left edge moves left by rightOffset while its right edge stays at the
        // view's right side.
        this.rightHandle.setBounds(this.getWidth() - this.handleWidth - this.rightOffset, this.getHeight() - this.handleHeight, this.getWidth(), this.getHeight());
        this.rightHandle.draw(canvas);
        this.leftHandle.setBounds(0, this.getHeight() - this.handleHeight, this.handleWidth + this.leftOffset, this.getHeight());
        this.leftHandle.draw(canvas);

        // Checked on every redraw, but the listener fires only once per gesture. For
        // example, width 600 triggers at 300 px. The listener must be set before a drag gets that
        // far.
        if (!this.triggered && this.leftActive && Math.abs(this.leftOffset) >= (double) this.getWidth() * 0.5) {
            this.triggered = true;
            this.triggerListener.onLeftHandleTriggered();
        } else if (!this.triggered && this.rightActive && (double) this.rightOffset >= (double) this.getWidth() * 0.5) {
             this.triggered = true;
             this.triggerListener.onRightHandleTriggered();

        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only gestures that started in the bottom strip, as tall as a handle, move anything;
        // gestures that start higher are ignored.
        if ((double) e1.getY() < (double) this.getHeight() - this.handleHeight) {
            return false;
        } else {
            // The side is chosen by where the gesture began: with width 600, a start at x 200
            // drives the left handle and a start at x 400 drives the right one.
            if (e1.getX() < this.getWidth() / 2) {
                // distanceX is the previous x minus the current x, so a rightward drag gives a
                // negative value; it is negated here to widen the left handle, while the right
                // handle adds it directly so that a leftward drag widens it.
                this.leftOffset += -distanceX;
                this.leftActive = true;
            } else {
                this.rightOffset += distanceX;
                this.rightActive = true;
            }

            this.invalidate();
            return true;
        }
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Action value 1 clears the offsets and active flags before the detector sees the event,
        // so the handles snap back when the drag ends.
        if (motionEvent.getAction() == 1) {
            this.leftOffset = 0;
            this.rightOffset = 0;
            this.rightActive = false;
            this.leftActive = false;
            this.invalidate();
        }

        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public void setOnTriggerListener(CallSliders.TriggerListener triggerListener) {
        this.triggerListener = triggerListener;
    }

    public interface TriggerListener {
        void onLeftHandleTriggered();
        void onRightHandleTriggered();
    }
}
