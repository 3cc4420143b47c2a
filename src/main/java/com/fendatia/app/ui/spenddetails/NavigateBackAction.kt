/*
 * Presses back on the fragment's host activity, and does nothing when the fragment has no
 * activity.
 */
package com.fendatia.app.ui.spenddetails

class NavigateBackAction(private val fragment: RewardFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
