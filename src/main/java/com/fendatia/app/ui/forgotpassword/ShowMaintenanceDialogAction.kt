package com.fendatia.app.ui.forgotpassword

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

/**
 * Callback for the dialog shown when a 2xx body carries the API error code.
 */
internal class ShowMaintenanceDialogAction(
    private val activity: ForgotActivity
) : () -> Unit {
    override fun invoke() {
        MaintenanceDialogHelper().show(activity)
    }
}
