/*
 * Shows the maintenance dialog for EmailVerificationFragment; calling it while the fragment is
 * unattached makes requireActivity throw.
 */
package com.fendatia.app.ui.email_verification

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

internal class ShowMaintenanceDialogActionL(
    private val fragment: EmailVerificationFragment
) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
