/*
 * Shows the maintenance dialog over the held SignupActivity, building a new
 * MaintenanceDialogHelper on each call.
 */
package com.fendatia.app.ui.signup

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

internal class SignupMaintenanceDialogAction(
    private val activity: SignupActivity
) : Function0<Unit> {

    override operator fun invoke() { MaintenanceDialogHelper().show(activity) }

}
