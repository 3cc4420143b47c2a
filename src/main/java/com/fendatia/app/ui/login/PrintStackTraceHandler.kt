/*
 * Handles any Throwable by printing its stack trace to standard error.
 */
package com.fendatia.app.ui.login

object PrintStackTraceHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
