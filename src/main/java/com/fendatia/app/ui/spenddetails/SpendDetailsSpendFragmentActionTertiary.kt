/*
 * Replaces the held fragment's screen with a TransactionsFragment for "Spend" with an empty second
 * argument, with both flags set to true.
 */
package com.fendatia.app.ui.spenddetails

import com.fendatia.app.ui.fragments.TransactionsFragment
import com.fendatia.app.utils.NavigationUtils

internal class SpendDetailsSpendFragmentActionTertiary(
    private val fragment: SpendDetailsFragment
) : Function0<Unit> {

    override operator fun invoke(): Unit = NavigationUtils.replaceFragmentInActivity(
        fragment,
        TransactionsFragment.newInstance(
            "Spend",
            ""
        ),
        true,
        true
    )

}
