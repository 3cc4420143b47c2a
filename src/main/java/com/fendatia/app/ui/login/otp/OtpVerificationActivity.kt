/*
 * Runs the PIN step of log-in. On creation it asks the server to text a PIN to the "mobile" extra
 * and keeps the returned pin id. The verify button, enabled only while the field has text, sends
 * that id with the typed PIN. A success saves the tokens and password, stores the member from the
 * "user" extra and marks the log-in. It then starts HomeActivity in a cleared task. Both calls
 * share `handle`, and resend stays disabled until the countdown ends.
 */
package com.fendatia.app.ui.login.otp

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.fendatia.app.R
import com.fendatia.app.core.BaseActivity
import com.fendatia.app.databinding.OtpEntryBinding
import com.fendatia.app.models.RefreshToken
import com.fendatia.app.models.UserDetails
import com.fendatia.app.models.user_profile.ProfileValidationError
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.network.UserApiService
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.login.LoginViewModel
import com.fendatia.app.ui.login.PrintStackTraceHandler
import com.fendatia.app.ui.login.otp.model.Send2FARequest
import com.fendatia.app.ui.login.otp.model.Send2FAResponse
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.enabled
import com.fendatia.app.utils.saveCredentials
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.startNewActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Second log-in step: a PIN is sent by SMS to the member's mobile ("mobile" extra). The verified
 * PIN answers the tokens, and only then is the member ("user", "password" extras) logged in.
 */
class OtpVerificationActivity : BaseActivity<LoginViewModel>() {

    lateinit var binding: OtpEntryBinding
    /**
     * Built once per activity and cancelled in onDestroy, so it stops ticking once the screen is
     * gone.
     */
    val resendTimer: CountDownTimer = ResendCountDownTimer(this)
    var disposable: Disposable? = null
    /**
     * Empty until the first send answers. Each resend replaces it, so verify pairs the PIN with
     * the latest id.
     */
    private var pinId: String = ""
    private val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE, ResolveOtpViewModel(this, null, null, null))
    private val userApiService: UserApiService by lazy(OtpUserApiProvider)

    override fun getViewModel() = loginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleText.text = getString(R.string.otp_sent_to, intent.getStringExtra("mobile"))
        binding.primaryButton.text = getString(R.string.otp_verify)
        binding.secondaryButton.text = getString(R.string.otp_resend)
        // Verify is enabled only while the field holds text.
        binding.otpInput.doAfterTextChanged { binding.primaryButton.enabled(!it.isNullOrEmpty()) }
        binding.secondaryButton.setSafeOnClickListener { sendPin() }
        binding.primaryButton.setSafeOnClickListener { verifyPin() }
        // Sent at once, so opening the screen texts a PIN. A recreated activity sends another.
        sendPin()
    }

    private fun sendPin() {
        showProgressDialogue(true)
        // A missing "mobile" extra sends an empty number.
        disposable = userApiService.send2FA(Send2FARequest(intent.getStringExtra("mobile").orEmpty()).toRequestBody())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handle(response) { json ->
                    pinId = Gson().fromJson(json, Send2FAResponse::class.java).pinId
                    // Resend waits for the timer; ResetOtpAction clears the field and restarts it.
                    binding.secondaryButton.enabled(false)
                    // Typing is allowed once a pin id exists.
                    binding.otpInput.enabled(true)
                    ResetOtpAction(this).invoke()
                }
            }, ::onFailure)
    }

    private fun verifyPin() {
        showProgressDialogue(true)
        // The typed PIN is sent as text together with the id from the last send.
        disposable = userApiService.verifyPin(hashMapOf("pinId" to pinId, "pin" to binding.otpInput.text.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handle(response) { json ->
                    val tokens = Gson().fromJson(json, RefreshToken::class.java)
                    // The password goes to the keychain store, the tokens and the member to EncryptedSp.
                    saveCredentials(intent.getStringExtra("password"), tokens.access_token, tokens.refresh_token)
                    // The "user" extra is the member JSON from the log-in answer, stored here as
                    // UserDetails.
                    encryptedSp.storeUser(Gson().fromJson(intent.getStringExtra("user"), UserDetails::class.java))
                    // Set only after the tokens and member are saved.
                    encryptedSp.putBoolean("PREF_IS_LOGGED_IN", true)
                    // Home registers the member with the push service once, and opens a shared link
                    // that started the app.
                    encryptedSp.putBoolean(AppUtils.save_attributes, true)
                    // NEW_TASK with CLEAR_TASK drops the log-in screens, so back from home leaves
                    // the app. The deep link moves on to HomeActivity, which opens it once home
                    // has loaded.
                    startNewActivity(HomeActivity::class.java, bundleOf("deep_link" to intent.getStringExtra("deep_link")), flags = mutableListOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK), close = true)
                }
            }, ::onFailure)
    }

    /**
     * Reads the answer, success or not, as JSON. One carrying errors (a wrong PIN, for one) shows
     * the first; the maintenance code leads on to the maintenance dialog.
     */
    private fun handle(response: Response<ResponseBody>, onSuccess: (JsonObject) -> Unit) {
        showProgressDialogue(false)
        // The success or error body is parsed as one JSON object, and a missing or non-object body
        // throws.
        val json = JsonParser.parseString((response.body() ?: response.errorBody())?.string()).asJsonObject
        // Reads "errors" straight from the JSON with a list type token. A missing field gives
        // null, and null or an empty list counts as success.
        val error = Gson().fromJson<List<ProfileValidationError>?>(json.get("errors"), UserProfileListToken().type)?.firstOrNull()
        if (error == null) onSuccess(json)
        else showCustomDialog(
            "Dialogue_Error", false, error.validationMessage,
            onOkClick = if (error.validationCode == AppUtils.API_ERROR_CODE) ShowOtpMaintenanceDialogAction(this) else null
        )
    }

    private fun onFailure(throwable: Throwable) {
        showProgressDialogue(false)
        PrintStackTraceHandler(throwable)
        showCustomDialog("Dialogue_Error", false, ErrorCodes.E0002.error)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the resend countdown from firing after destruction.
        resendTimer.cancel()
        disposable?.dispose()
    }
}
