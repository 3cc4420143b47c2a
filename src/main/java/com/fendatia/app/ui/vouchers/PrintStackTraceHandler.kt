/*
 * Error handler that prints the given Throwable's stack trace to standard error.
 */
package com.fendatia.app.ui.vouchers

object PrintStackTraceHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
