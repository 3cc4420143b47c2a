/*
 * Callback that shows the maintenance dialog over the activity hosting the given
 * EmailVerificationFragment.
 */
package com.fendatia.app.ui.email_verification

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

internal class ShowMaintenanceDialogActionB(
    private val fragment: EmailVerificationFragment
) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
