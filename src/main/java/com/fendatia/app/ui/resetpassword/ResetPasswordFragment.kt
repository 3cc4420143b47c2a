/*
 * Collects a new password twice and submits it through two chained network calls. Two text
 * watchers keep the Continue button enabled only while both fields are non-empty and identical. A
 * click goes through invoke to authenticateAndReset, which re-validates the fields, fetches an
 * access token and passes it to resetPassword. resetPassword takes a reset code from the
 * "deep_link" fragment argument, posts it with the new password, and shows a success or error
 * dialog. Both requests share one disposable field and one progress dialog, which is shown when
 * the first request subscribes and hidden at whichever step ends the chain.
 */
package com.fendatia.app.ui.resetpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fendatia.app.R
import com.fendatia.app.databinding.FragmentResetPasswordBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.tpaAuthentication.TpaAuthenticationResponse
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.enabled
import com.fendatia.app.utils.passwordValidationChange
import com.fendatia.app.utils.setErrorOrRemove
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showToast
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers.io
import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.visible
import unnamed.gone

/**
 * Implementing (View) -> Unit lets the fragment itself be passed as the click handler at
 * setupViews, and invoke then dispatches on the clicked view's id.
 */
class ResetPasswordFragment : BaseFragment(), (View) -> Unit {

    /**
     * Holds the most recent subscription. The authentication call stores its subscription here,
     * and resetPassword then replaces it with its own. onDestroyView disposes whatever is stored
     * so that no callback touches the binding after the view is gone.
     */
    private var disposable: Disposable? = null
    val binding by FragmentBindingDelegate<FragmentResetPasswordBinding>(R.layout.fragment_reset_password)

    private fun setupViews() {
        binding.headerBinding.backBtn.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.headerBinding.homeBtn.gone()
        binding.headerBinding.shadow.gone()
        binding.headerBinding.notificationHeader.gone()
        binding.headerBinding.ivGps.gone()
        binding.headerBinding.tvTitleBar.visible()
        binding.headerBinding.tvTitleBar.text = getString(R.string.reset_password)
        // The fragment is passed as the listener, so clicks arrive in invoke.
        binding.btnContinue.setSafeOnClickListener(this)
        addPasswordWatchers()
    }

    /**
     * Both watchers follow the same rule from opposite sides. Each clears its own field's error,
     * then enables Continue only when its text is non-empty and equal to the other field's current
     * text. For example, "abc" and "abc" enables the button, and typing "d" into either field
     * ("abcd" against "abc") disables it again.
     */
    private fun addPasswordWatchers() {
        binding.etEnterPassword.editText?.addTextChangedListener (object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Editing removes any error left by validatePasswords, but only on this field. The
                // other field keeps its error until it is edited.
                binding.etEnterPassword.error = null
                binding.etEnterPassword.isErrorEnabled = false
                // An empty field always disables the button, even if the other field is empty too
                // and the texts are therefore equal.
                if (s != null&& s.isNotEmpty()) {
                    if (s.toString() == binding.etReEnterPassword.editText?.text.toString()) {
                        binding.btnContinue.enabled(true)
                        binding.btnContinue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.button_text_enabled
                            )
                        )
                    } else {
                        binding.btnContinue.enabled(false)
                        binding.btnContinue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.button_text_disabled
                            )
                        )
                    }
                } else {
                    binding.btnContinue.enabled(false)
                    binding.btnContinue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.button_text_disabled
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Mirror of the watcher above, so the button state stays correct whichever field is typed
        // in last.
        binding.etReEnterPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etReEnterPassword.error = null
                binding.etReEnterPassword.isErrorEnabled = false
                if (s != null && s.isNotEmpty()) {
                    if (s.toString() == binding.etEnterPassword.editText?.text.toString()) {
                        binding.btnContinue.enabled(true)
                        binding.btnContinue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.button_text_enabled
                            )
                        )
                    } else {
                        binding.btnContinue.enabled(false)
                        binding.btnContinue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.button_text_disabled
                            )
                        )
                    }
                } else {
                    binding.btnContinue.enabled(false)
                    binding.btnContinue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.button_text_disabled
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    /**
     * Built on first access, so no client exists until Continue is first clicked.
     */
    private val networkServiceApi: ApiClient by lazy {
        ApiClient.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records a screen view named "ResetPassword" each time the view is created.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "ResetPassword"
            )
        })
        setupViews()
    }

    override fun onDestroyView() {
        // Disposing before super stops a pending response from reaching dialogs or the binding
        // after the view is torn down.
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Declared as Any but only ever yields a Boolean, which is why the caller compares the result
     * with == true. Checks run in order and stop at the first failure, so at most one empty-field
     * error is set per call.
     */
    private fun validatePasswords(): Any{
      return if (binding.etEnterPassword.editText?.text.isNullOrEmpty()){
                binding.etEnterPassword.setErrorOrRemove(ErrorCodes.E4001.error)
                false
            }else if (binding.etReEnterPassword.editText?.text.isNullOrEmpty()) {
                binding.etReEnterPassword.setErrorOrRemove(ErrorCodes.E4002.error)
                false
            }else if (
          !binding.etEnterPassword.passwordValidationChange(ErrorCodes.E4003.error) ||
          !binding.etReEnterPassword.passwordValidationChange(ErrorCodes.E4004.error)
                ) false else true
    }
    /**
     * Sends the reset code and the new password, authorised with the token from
     * authenticateAndReset. The progress dialog is still showing on entry, and every exit path
     * either hides it here or leaves that to a response callback.
     */
    private fun resetPassword(tpaAuthToken: String) {
        arguments?.let {
            // Only a "deep_link" argument starts the reset request. Without it (or without its
            // sixth part) no second request is made and the progress dialog is closed.
            it.takeIf { it.containsKey("deep_link") }?.let { b ->
                // The reset code is the sixth "/"-separated part of the deep link
                val passwordResetCode = b.getString("deep_link")
                    ?.split("/")
                    ?.getOrNull(5)
                passwordResetCode?.let { prc ->
                    val body = HashMap<String, Any?>()
                    body["passwordResetCode"] = prc
                    // The password is read from the first field only. It matches the second field
                    // because the button is enabled only when the two texts are equal.
                    body["secondaryTokenValue"] = binding.etEnterPassword.editText?.text.toString()
                    disposable = networkServiceApi.resetPasswordApi(tpaAuthToken, body)
                        .subscribeOn(io())
                        .observeOn(mainThread())
                        .subscribe(
                            { response: Response<ResponseBody> ->
                                showProgressDialogue(false)
                                // 204 normally carries no body, so body becomes "" and the flow
                                // goes straight to the success dialog.
                                if (response.isSuccessful && (response.code() == 200 || response.code() == 204)) {
                                    // The body is read into a local string once and then used for
                                    // both the "errors" check and the JSON parse. A ResponseBody
                                    // cannot be read a second time.
                                    val body = response.body()?.string().orEmpty()
                                    // A successful status can still carry an error payload, so the
                                    // body is searched for "errors" before success is reported.
                                    // Only an error with the API error code or a non-null message
                                    // ends the callback early. Any other body falls through to the
                                    // success dialog.
                                    if (body.contains("errors")) {
                                        try {
                                            val errorsRs: ErrorsRs? = Gson().fromJson(
                                                body,

                                                ErrorsRs::class.java
                                            )
                                            errorsRs?.let {
                                                // An empty errors list makes first() throw. The
                                                // catch below absorbs that and the flow continues to
                                                // the success dialog.
                                                if (it.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                                                    showCustomDialog(
                                                        "Dialogue_Error",
                                                        false,
                                                        errorsRs.errors.first().validationMessage.toString(),
                                                        onOkClick = {
                                                            MaintenanceDialogHelper().apply {
                                                                show(requireActivity())
                                                            }
                                                        }
                                                    )
                                                    // Leaves only this onNext lambda, so the success
                                                    // dialog below is skipped.
                                                    return@subscribe
                                                } else {
                                                    if (it.errors.first().validationMessage != null) {
                                                        showCustomDialog(
                                                            "Dialogue_Error",
                                                            false,
                                                            errorsRs.errors.first().validationMessage
                                                        )
                                                        return@subscribe
                                                    }
                                                }
                                            }
                                        } catch (exception: Exception) {
                                            exception.printStackTrace()
                                        }
                                    }
                                    // The success dialog closes the screen through the back action
                                    // when its "Close" button is pressed.
                                    showCustomDialog(
                                        "Dialogue_Success",
                                        false,
                                        ErrorCodes.E4006.error,
                                        label = "Close",
                                        onOkClick = {
                                            requireActivity().onBackPressed()
                                        },
                                    )
                                }else if (response.code() == 400){
                                    // For 400 the details come from errorBody, not body. If the
                                    // parse succeeds but gives no message, no dialog is shown and
                                    // the user is left on the form with the progress dialog
                                    // already hidden.
                                    try {
                                        val errorsRs: ErrorsRs? = Gson().fromJson(
                                            response.errorBody()?.charStream(),
                                            ErrorsRs::class.java
                                        )
                                        errorsRs?.let {
                                            if (it.errors.first().validationMessage != null) {
                                                showCustomDialog(
                                                    "Dialogue_Error",
                                                    false,
                                                    errorsRs.errors.first().validationMessage
                                                )
                                            }
                                        }
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                        // Reached when the error body cannot be parsed or has an
                                        // empty errors list. The generic error dialog closes the
                                        // screen on OK.
                                        showCustomDialog(
                                            "Dialogue_Error",
                                            false,
                                            ErrorCodes.E4005.error,
                                            onOkClick = {
                                                requireActivity().onBackPressed()
                                            }
                                        )

                                    }
                                } else {
                                    // Any other status, including successful codes other than 200
                                    // and 204, gets the generic error and leaves the screen on OK.
                                    showCustomDialog(
                                        "Dialogue_Error",
                                        false,
                                        ErrorCodes.E4005.error,
                                        onOkClick = {
                                            requireActivity().onBackPressed()
                                        }
                                    )
                                }
                            },
                            {
                                // Transport or parsing failures end up here. The toast shows the
                                // throwable's message, or the text "null" when it has none.
                                showProgressDialogue(false)
                                requireActivity().showToast(it.message.toString())
                            },
                        )
                }
            }
        } ?: showProgressDialogue(false)

    }
    /**
     * First step of the chain. It validates the fields, requests an access token, checks the body
     * for an embedded error, and on success passes the token to resetPassword, which makes the
     * second request.
     */
    private fun authenticateAndReset(){
        if (validatePasswords() == true) {
            disposable =
                networkServiceApi.callLMCAuthenticateTpaApi()
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .doOnSubscribe {
                        // Runs when subscribe is called, which happens on the thread that handles
                        // the click, so the progress dialog appears before the request is sent on
                        // the io scheduler.
                        showProgressDialogue(true)
                    }.subscribe(
                        { response: Response<ResponseBody> ->
                            if (response.isSuccessful && (response.code() == 200 || response.code() == 204)) {
                                val body = response.body()?.string().orEmpty()
                                if (body.contains("errors")) {
                                    // The progress dialog is hidden before the payload is
                                    // inspected. If no error is matched below, the flow still goes
                                    // on to parse the token and call resetPassword with the dialog
                                    // already hidden.
                                    showProgressDialogue(false)
                                    try {
                                        val errorsRs: ErrorsRs? = Gson().fromJson(
                                            body,
                                            ErrorsRs::class.java
                                        )
                                        errorsRs?.let {
                                            if (it.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                                                showCustomDialog(
                                                    "Dialogue_Error",
                                                    false,
                                                    errorsRs.errors.first().validationMessage.toString(),
                                                    onOkClick = {
                                                        MaintenanceDialogHelper().apply {
                                                            show(requireActivity())
                                                        }
                                                    }
                                                )
                                                // Leaves the onNext lambda without parsing a token,
                                                // so no reset request is made.
                                                return@subscribe
                                            } else {
                                                if (it.errors.first().validationMessage != null) {
                                                    showCustomDialog(
                                                        "Dialogue_Error",
                                                        false,
                                                        errorsRs.errors.first().validationMessage
                                                    )
                                                    return@subscribe
                                                }
                                            }
                                        }
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                    }
                                }
                                // The same body string is parsed again, this time as the token
                                // response.
                                val tpaAuthenticationResponse: TpaAuthenticationResponse =
                                    Gson().fromJson(body, TpaAuthenticationResponse::class.java)

                               // The progress dialog stays visible across this handoff, and
                               // resetPassword's callbacks are what hide it.
                               resetPassword(tpaAuthenticationResponse.accessToken)
                            } else {
                                // Any status other than 200 or 204 ends the chain with the generic
                                // error, which leaves the screen on OK.
                                showProgressDialogue(false)
                                showCustomDialog(
                                    "Dialogue_Error",
                                    false,
                                    ErrorCodes.E4005.error,
                                    onOkClick = {
                                        requireActivity().onBackPressed()
                                    }
                                )
                            }
                        },
                        {
                            // A failure of the authentication call itself hides the progress
                            // dialog and only shows a toast, so the user stays on the form.
                            showProgressDialogue(false)
                            requireActivity().showToast(it.message.toString())
                        },
                    )
        }
    }
    override fun invoke(v: View) {
        // Only the Continue button is handled. Clicks from any other view id are ignored.
        when (v.id) {
            R.id.btnContinue -> {
                authenticateAndReset()

            }
        }
    }
}
