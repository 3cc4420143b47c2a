package com.fendatia.app.ui.login.otp

import com.fendatia.app.utils.enabled

class ResetOtpAction(private val activity: OtpVerificationActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.verificationCodePinView.text?.clear()
        // Cancelling before start restarts the full 120-second countdown rather than continuing
        // the old one.
        activity.resendTimer.cancel()
        activity.resendTimer.start()
        activity.binding.btnSubmit.enabled(false)
    }
}
