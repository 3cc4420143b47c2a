/*
 * Ignores the duration a caller asks for and animates every scroll over 1000 ms with a
 * decelerating curve. Both startScroll forms pass the fixed value, so page changes never run
 * faster.
 */
package com.fendatia.app.utils.slider_utils

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

/**
 * Scroller that gives every page change the same, slower duration.
 */
class ViewPagerScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

    private val scrollDuration = 1000

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
