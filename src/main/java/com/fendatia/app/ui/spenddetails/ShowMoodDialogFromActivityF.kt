/*
 * Creates a new MaintenanceDialogHelper on each call and uses it to show the maintenance dialog on
 * the held activity.
 */
package com.fendatia.app.ui.spenddetails

import androidx.fragment.app.FragmentActivity
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

class ShowMoodDialogFromActivityF(private val act: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(act)
    }
}
