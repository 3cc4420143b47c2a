/*
 * Each call creates a MaintenanceDialogHelper and shows it over the fragment's host activity,
 * which must be attached.
 */
package com.fendatia.app.ui.transaction_history

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

class ShowMoodDialogOnClick(
    private val fragment: TransactionHistoryFragment
) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
