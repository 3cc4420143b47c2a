/*
 * Shows the maintenance dialog over the stored activity, and creates a fresh
 * MaintenanceDialogHelper for every invocation.
 */
package com.fendatia.app.ui.spenddetails

import androidx.fragment.app.FragmentActivity
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

class ShowMoodDialogFromActivityB(private val act: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(act)
    }
}
