/*
 * Shows the maintenance dialog over the OTP verification activity, building a new
 * MaintenanceDialogHelper each call.
 */
package com.fendatia.app.ui.login.otp

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

class ShowOtpMaintenanceDialogAction(private val activity: OtpVerificationActivity) : () -> Unit {
    override fun invoke() {
        MaintenanceDialogHelper().show(activity)
    }
}
