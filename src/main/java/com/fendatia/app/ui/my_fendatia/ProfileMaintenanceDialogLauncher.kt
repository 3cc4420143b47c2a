/*
 * Function value that shows the maintenance dialog in the fragment's activity on each call; it
 * requires the fragment to be attached, or requireActivity throws.
 */
package com.fendatia.app.ui.my_fendatia

import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper

class ProfileMaintenanceDialogLauncher(
    private val fragment: MyFendatiaFragment
) : () -> Unit {

    override fun invoke() {
        showDialog()
    }

    private fun showDialog() {
        MaintenanceDialogHelper().show(fragment.requireActivity())
    }
}
