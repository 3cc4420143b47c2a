/*
 * Shows the maintenance dialog over the login activity, building a new MaintenanceDialogHelper on
 * each call.
 */
package com.fendatia.app.ui.login

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

class ShowMaintenanceDialogLater(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        MaintenanceDialogHelper().show(activity)
    }
}
