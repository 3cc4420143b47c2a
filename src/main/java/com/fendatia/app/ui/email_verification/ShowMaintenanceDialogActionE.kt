/*
 * When invoked, shows the maintenance dialog on the fragment's activity; requireActivity throws if
 * the fragment is detached.
 */
package com.fendatia.app.ui.email_verification

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

internal class ShowMaintenanceDialogActionE(
    private val fragment: EmailVerificationFragment
) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
