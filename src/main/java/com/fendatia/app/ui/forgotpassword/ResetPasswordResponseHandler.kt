/*
 * Success callback for the reset request: it hides the progress dialog and then turns the HTTP
 * response into exactly one dialog.
 */
package com.fendatia.app.ui.forgotpassword

import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.showCustomDialog
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response

internal class ResetPasswordResponseHandler(
    private val activity: ForgotActivity
) : (Response<ResponseBody>) -> Unit {
    override fun invoke(response: Response<ResponseBody>) {
        activity.showProgressDialogue(false)
        if (response.isSuccessful) {
            try {
                // A successful response can still carry the API error code
                val errors = Gson().fromJson(response.body()?.charStream(), ErrorsRs::class.java)
                // Only the first error entry is checked; a matching code shows that entry's
                // validation message with a maintenance-dialog action and returns early.
                if (errors != null && errors.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                    activity.showCustomDialog(
                        "Dialogue_Error", false, errors.errors.first().validationMessage.toString(), null, null,
                        ShowMaintenanceDialogAction(activity)
                    )
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reached when the body has no first error carrying the API code; the Close button
            // finishes the activity.
            activity.showCustomDialog(
                "Dialogue_Success", false, "Please check the email sent to your registered address for further instructions to reset your password.", "Close", null,
                FinishOnCloseAction(activity)
            )
        } else {
            val errors: ErrorsRs? = try {
                Gson().fromJson(response.errorBody()?.charStream(), ErrorsRs::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A non-2xx status also ends in this dialog, with Done finishing the activity and
            // NoOpAction as the extra callback.
            activity.showCustomDialog(
                "Dialogue_Success", false, "Please check the email sent to your registered address for further instructions to reset your password.", "Done", null,
                FinishOnDoneAction(activity), NoOpAction
            )
        }
    }
}
