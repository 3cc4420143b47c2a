/*
 * Finishes ForgotActivity when invoked; it is the Done button callback for non-successful reset
 * responses.
 */
package com.fendatia.app.ui.forgotpassword

internal class FinishOnDoneAction(
    private val activity: ForgotActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
