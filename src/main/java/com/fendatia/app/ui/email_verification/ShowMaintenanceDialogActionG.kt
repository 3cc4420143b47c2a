/*
 * Function0 wrapper: each call builds a new MaintenanceDialogHelper and shows it on the fragment's
 * activity.
 */
package com.fendatia.app.ui.email_verification

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

internal class ShowMaintenanceDialogActionG(
    private val fragment: EmailVerificationFragment
) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
