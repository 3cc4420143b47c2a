/*
 * Error callback for the reset request: it hides the progress dialog, then shows an error dialog.
 */
package com.fendatia.app.ui.forgotpassword

import com.fendatia.app.AppResources
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.network.NoInternetConnectionException
import com.fendatia.app.utils.showCustomDialog

internal class ResetPasswordErrorHandler(
    private val activity: ForgotActivity
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.showProgressDialogue(false)
        // A NoInternetConnectionException gets the no-internet string resource; any other failure
        // shows the message of ErrorCodes.E0002.
        if (throwable is NoInternetConnectionException) {
            activity.showCustomDialog(
                "Dialogue_Error", false,
                activity.getString(AppResources.StringResources.NO_INTERNET_MESSAGE)
            )
        } else {
            activity.showCustomDialog(
                "Dialogue_Error", false,
                ErrorCodes.E0002.error
            )
        }
    }
}
