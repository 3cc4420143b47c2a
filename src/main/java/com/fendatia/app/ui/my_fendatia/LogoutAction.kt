/*
 * Function value that logs out through the logoutApp extension on the fragment's activity, passing
 * along the fragment's analytics instance.
 */
package com.fendatia.app.ui.my_fendatia

import androidx.appcompat.app.AppCompatActivity
import unnamed.logoutApp

class LogoutAction(
    private val fragment: MyFendatiaFragment
) : () -> Unit {

    override fun invoke() {
        invokeLogout()
    }

    /**
     * The cast throws ClassCastException unless the activity is an AppCompatActivity, and
     * requireActivity throws if the fragment is detached.
     */
    private fun invokeLogout() {
        (fragment.requireActivity() as AppCompatActivity).logoutApp(
            firebaseAnalytics = fragment.analytics
        )
    }
}
