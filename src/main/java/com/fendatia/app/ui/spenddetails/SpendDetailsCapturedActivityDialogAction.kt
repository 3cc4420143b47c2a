/*
 * Shows the maintenance dialog over a FragmentActivity captured at construction, using a new
 * MaintenanceDialogHelper for each call.
 */
package com.fendatia.app.ui.spenddetails

import androidx.fragment.app.FragmentActivity
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

internal class SpendDetailsCapturedActivityDialogAction(
    private val activity: FragmentActivity
) : Function0<Unit> {

    override operator fun invoke() { MaintenanceDialogHelper().show(activity) }

}
