/*
 * Closes ForgotActivity when invoked; it is the Close button callback of the success dialog.
 */
package com.fendatia.app.ui.forgotpassword

internal class FinishOnCloseAction(
    private val activity: ForgotActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
