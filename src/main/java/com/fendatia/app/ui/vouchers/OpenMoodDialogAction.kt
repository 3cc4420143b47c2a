/*
 * Invoking opens the maintenance dialog over the vouchers fragment's activity, which must be
 * attached or requireActivity throws.
 */
package com.fendatia.app.ui.vouchers

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

class OpenMoodDialogAction(
    private val fragment: VouchersFragment
) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
