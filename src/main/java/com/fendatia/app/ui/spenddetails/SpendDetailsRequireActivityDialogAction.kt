/*
 * Shows the maintenance dialog over the fragment's host activity, which is looked up only when the
 * action runs.
 */
package com.fendatia.app.ui.spenddetails

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

internal class SpendDetailsRequireActivityDialogAction(
    private val fragment: SpendDetailsFragment
) : Function0<Unit> {

    override operator fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }

}
