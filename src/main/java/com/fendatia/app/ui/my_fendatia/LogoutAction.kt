package com.fendatia.app.ui.my_fendatia

import androidx.appcompat.app.AppCompatActivity

class LogoutAction(
    private val fragment: MyFendatiaFragment
) : () -> Unit {

    override fun invoke() {
        invokeLogout()
    }

    private fun invokeLogout() {
        // Throws if the fragment is detached or its activity is not an AppCompatActivity.
        logoutApp(
            fragment.requireActivity() as AppCompatActivity,
            analytics = fragment.analytics
        )
    }
}
