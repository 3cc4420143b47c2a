/*
 * Shows the maintenance dialog on the fragment's activity; requireActivity throws if the fragment
 * is not attached.
 */
package com.fendatia.app.ui.spenddetails

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

class ShowMoodDialogOnFragmentO(private val fragment: RewardFragment) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
