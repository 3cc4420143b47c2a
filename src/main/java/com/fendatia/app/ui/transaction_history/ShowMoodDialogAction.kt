/*
 * When invoked, builds a new MaintenanceDialogHelper and shows it on the fragment's activity;
 * requireActivity throws if the fragment is detached.
 */
package com.fendatia.app.ui.transaction_history

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

class ShowMoodDialogAction(
    private val fragment: TransactionHistoryFragment
) : Function0<Unit> {
    override fun invoke() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
