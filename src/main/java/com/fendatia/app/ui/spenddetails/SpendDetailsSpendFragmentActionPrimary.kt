/*
 * Replaces the current screen with a TransactionsFragment built with "Spend" and an empty second
 * argument, passing true for both navigation flags.
 */
package com.fendatia.app.ui.spenddetails

import com.fendatia.app.ui.fragments.TransactionsFragment
import com.fendatia.app.utils.NavigationUtils

internal class SpendDetailsSpendFragmentActionPrimary(
    private val fragment: SpendDetailsFragment
) : Function0<Unit> {

    override operator fun invoke(): Unit {
        // Does the same work as the Secondary and Tertiary actions, written with a block body.
        NavigationUtils.replaceFragmentInActivity(
            fragment,
            TransactionsFragment.newInstance(
                "Spend",
                ""
            ),
            true,
            true
        )
    }

}
