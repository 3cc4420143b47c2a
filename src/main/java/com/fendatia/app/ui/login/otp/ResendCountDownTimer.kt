/*
 * Counts down 120000 ms in ticks of AppUtils.ONE_SECOND_MILLIS and writes the remaining time as
 * mm:ss into the OTP screen's subtitle. When it ends, the subtitle turns red, the secondary button
 * is enabled, and the primary button and OTP input are disabled.
 */
package com.fendatia.app.ui.login.otp

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.fendatia.app.AppResources
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.enabled

class ResendCountDownTimer(private val activity: OtpVerificationActivity) :
    CountDownTimer(120000L, AppUtils.ONE_SECOND_MILLIS) {
    override fun onTick(millisUntilFinished: Long) {
        val secondsLeft = millisUntilFinished / AppUtils.ONE_SECOND_MILLIS
        // Example: 95 seconds left splits into 1 minute and 35 seconds, shown as 01:35.
        val minutes = (secondsLeft / 60).toString().padStart(2, '0')
        val seconds = (secondsLeft % 60).toString().padStart(2, '0')
        val text = "$minutes:$seconds"
        activity.binding.subtitleText.setTextColor(ContextCompat.getColor(activity, AppResources.ColorRes.timerText))
        activity.binding.subtitleText.text = text
    }

    override fun onFinish() {
        activity.binding.subtitleText.setTextColor(ContextCompat.getColor(activity, android.R.color.holo_red_light))
        activity.binding.secondaryButton.enabled(true)
        activity.binding.primaryButton.enabled(false)
        // Set explicitly because the last onTick may not have shown zero.
        activity.binding.subtitleText.text = "00:00"
        activity.binding.otpInput.enabled(false)
    }
}
