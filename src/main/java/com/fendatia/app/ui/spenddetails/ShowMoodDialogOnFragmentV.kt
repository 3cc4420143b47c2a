/*
 * Shows the maintenance dialog through a new helper on each call, and throws when the fragment has
 * no attached activity.
 */
package com.fendatia.app.ui.spenddetails

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

class ShowMoodDialogOnFragmentV(private val fragment: RewardFragment) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
