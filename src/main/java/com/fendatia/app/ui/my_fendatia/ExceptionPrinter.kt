/*
 * Function value that prints the stack trace of any Throwable passed to it to standard error.
 */
package com.fendatia.app.ui.my_fendatia

object ExceptionPrinter : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
