/*
 * A callback that displays the maintenance dialog through a fresh MaintenanceDialogHelper on the
 * fragment's host activity.
 */
package com.fendatia.app.ui.email_verification

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

internal class ShowMaintenanceDialogActionO(
    private val fragment: EmailVerificationFragment
) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
