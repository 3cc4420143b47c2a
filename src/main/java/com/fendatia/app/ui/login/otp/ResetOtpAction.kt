/*
 * Clears the entered OTP, restarts the resend countdown from its full length and disables the
 * primary button.
 */
package com.fendatia.app.ui.login.otp

import com.fendatia.app.utils.enabled

class ResetOtpAction(private val activity: OtpVerificationActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.otpInput.text?.clear()
        // Cancelling before starting keeps a running countdown from carrying on.
        activity.resendTimer.cancel()
        activity.resendTimer.start()
        activity.binding.primaryButton.enabled(false)
    }
}
