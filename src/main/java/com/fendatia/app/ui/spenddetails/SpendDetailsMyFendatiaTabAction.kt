/*
 * Switches the bottom tab to MY_FENDATIA, then replaces the current screen with a vouchers
 * fragment.
 */
package com.fendatia.app.ui.spenddetails

import com.fendatia.app.ui.vouchers.VouchersBaseFragment
import com.fendatia.app.utils.NavigationUtils

internal class SpendDetailsMyFendatiaTabAction(
    private val fragment: SpendDetailsFragment
) : Function0<Unit> {

    override operator fun invoke() {
        // The tab is set on the shared view model before the fragment replacement runs.
        fragment.sharedViewModel.selectBottomTab.value = "MY_FENDATIA"
        val baseFragment = VouchersBaseFragment.newInstance("1", "")
        // The last flag is false here, whereas the spend actions pass true for both flags.
        NavigationUtils.replaceFragmentInActivity(fragment, baseFragment, true, false)
    }

}
