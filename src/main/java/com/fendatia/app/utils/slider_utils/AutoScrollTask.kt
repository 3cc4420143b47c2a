package com.fendatia.app.utils.slider_utils

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import java.util.TimerTask

/**
 * Moves the pager one page on each run, wrapping from the last of count pages to the first; with no
 * pages it does nothing.
 */
class AutoScrollTask(private val viewPager: ViewPager, private val count: Int, private val activity: Activity) : TimerTask() {

    override fun run() {
        if (count == 0) return
        activity.runOnUiThread {
            viewPager.currentItem = (viewPager.currentItem + 1) % count
        }
    }
}
