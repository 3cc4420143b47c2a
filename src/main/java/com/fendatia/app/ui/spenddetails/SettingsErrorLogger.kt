/*
 * Logs a failure to open the settings activity at debug level and appends the throwable's message,
 * which appears as "null" when the message is absent.
 */
package com.fendatia.app.ui.spenddetails

import android.util.Log

object SettingsErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Log.d("MainActivity", "Error opening settings activity." + throwable.message)
    }
}
