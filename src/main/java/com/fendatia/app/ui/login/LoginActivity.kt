/*
 * Validates the e-mail and password form and posts them to the log-in call. A success moves on to
 * OtpVerificationActivity with the member, the password and any deep link as extras. Biometric
 * unlock runs the same log-in with the stored e-mail and the password kept in the keystore. A deep
 * link on a fresh start either opens a reset or verify screen in the form's fragment container or
 * confirms an account deletion. Both requests share `handle`, which shows the first server error
 * or runs the success step.
 */
package com.fendatia.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fendatia.app.R
import com.fendatia.app.core.BaseActivity
import com.fendatia.app.databinding.LoginCodeFormBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.network.UserApiService
import com.fendatia.app.ui.email_verification.EmailVerificationFragment
import com.fendatia.app.ui.forgotpassword.ForgotActivity
import com.fendatia.app.ui.helpscreen.HelpFragment
import com.fendatia.app.ui.login.otp.OtpVerificationActivity
import com.fendatia.app.ui.onboardingselection.OnboardingSelectionActivity
import com.fendatia.app.ui.resetpassword.ResetPasswordFragment
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.blankValidation
import com.fendatia.app.utils.emailValidation
import com.fendatia.app.utils.getUserPasswordFromKeyStore
import com.fendatia.app.utils.isKeyDataSaved
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * E-mail and password log-in. A password the server accepts leads to the PIN screen, which ends
 * the log-in. Also hosts the help pages and the screens opened from e-mailed links.
 */
class LoginActivity : BaseActivity<LoginViewModel>() {

    lateinit var binding: LoginCodeFormBinding
    /**
     * Holds only the most recent request, the one onDestroy disposes.
     */
    var disposable: Disposable? = null
    /**
     * Resolved on first access by ResolveLoginViewModel without locking, as
     * LazyThreadSafetyMode.NONE sets.
     */
    private val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE, ResolveLoginViewModel(this, null, null, null))
    private val networkServiceApi: ApiClient by lazy(ApiServiceProvider)
    private val userApiService: UserApiService by lazy(UserApiProvider)

    override fun getViewModel() = loginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginCodeFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The hosted pages cover the form while they are on the back stack.
        val coverForm = { binding.fragmentContainer.isVisible = supportFragmentManager.backStackEntryCount > 0 }
        supportFragmentManager.addOnBackStackChangedListener(coverForm)
        // Run once by hand because the listener fires only on later changes. After recreation with
        // one restored entry, the container shows at once.
        coverForm()
        setupViews()
        // Only on a fresh start, so a recreated activity neither reopens the linked screen nor
        // confirms a deletion twice.
        if (savedInstanceState == null) openLink(intent.getStringExtra("deep_link"))
    }

    fun setupViews() {
        binding.titleText.text = getString(R.string.login_title)
        binding.emailLayout.hint = getString(R.string.login_email)
        binding.codeLayout.hint = getString(R.string.login_password)
        // Masks the typed characters.
        binding.codeInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.submitButton.text = getString(R.string.login_submit)
        binding.secondaryButton.text = getString(R.string.login_join)
        binding.subtitleText.text = getString(R.string.login_forgot_password)
        binding.arrowIcon.contentDescription = getString(R.string.login_help)
        binding.iconImage.contentDescription = getString(R.string.login_touch_id)
        binding.submitButton.setSafeOnClickListener {
            // Both fields are checked so both show their errors; blankValidation is true when blank.
            val emailValid = binding.emailInput.emailValidation(binding.emailLayout)
            val passwordBlank = binding.codeInput.blankValidation(getString(R.string.login_password_required), binding.codeLayout)
            // emailValidation returns true when the address is valid. The values are sent as
            // typed.
            if (emailValid && !passwordBlank) login(binding.emailInput.text.toString(), binding.codeInput.text.toString())
        }
        binding.subtitleText.setSafeOnClickListener { startActivity(Intent(this, ForgotActivity::class.java)) }
        binding.secondaryButton.setSafeOnClickListener { startActivity(Intent(this, OnboardingSelectionActivity::class.java)) }
        // Help opens in the form's container on the back stack, so coverForm then shows it.
        binding.arrowIcon.setSafeOnClickListener { replaceHelperForFragment(HelpFragment.newInstance(), true, false) }

        // Touch ID logs in again with the member and password kept from the last log-in.
        val touchId = encryptedSp.getBoolean("PREF_IS_TOUCHID_ENABLED", false) && encryptedSp.getUser() != null && isKeyDataSaved()
        // The icon shows only when the setting is on, a member is stored and the keystore holds
        // data.
        binding.iconImage.visibility = if (touchId) View.VISIBLE else View.GONE
        binding.iconImage.setSafeOnClickListener { showBiometricPrompt() }
        // After a log-out the prompt waits for a tap on the icon.
        if (touchId && !intent.getBooleanExtra("isFromLogout", false)) showBiometricPrompt()
    }

    /**
     * The link type is the fifth "/"-separated part of the link and its code the sixth.
     */
    private fun openLink(link: String?) {
        // For "a//b/c/resetPassword/k" the parts are a, "", b, c, resetPassword and k, so index 4
        // is the type and index 5 the code. A null or shorter link, or an unknown type, opens
        // nothing. The reset and verify screens get the whole intent extras as arguments.
        when (link?.split("/")?.getOrNull(4)) {
            "resetPassword" -> replaceHelperForFragment(ResetPasswordFragment().apply { arguments = intent.extras }, true, false)
            "verifyEmail" -> replaceHelperForFragment(EmailVerificationFragment().apply { arguments = intent.extras }, true, false)
            "confirmDeletion" -> confirmDeletion(link.split("/").getOrNull(5).orEmpty())
        }
    }

    private fun showBiometricPrompt() {
        // Weak biometrics are enough. Any other status, such as none enrolled, shows a dialog
        // whose OK runs OpenAppSettingsAction.
        if (BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) {
            showCustomDialog("Dialogue_Info", true, getString(R.string.login_touch_id_unavailable), getString(R.string.login_settings), onOkClick = OpenAppSettingsAction(this))
            return
        }
        // Only success is handled, so an error or the negative button leaves the form as it was.
        BiometricPrompt(this, ContextCompat.getMainExecutor(this), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // Reuses the password log-in with the stored member's e-mail, empty if there is
                // none, so the PIN step still follows.
                login(encryptedSp.getUser()?.email.orEmpty(), getUserPasswordFromKeyStore())
            }
        }).authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.login_touch_id_title))
                .setNegativeButtonText(getString(R.string.login_use_password))
                .build()
        )
    }

    /**
     * The plain password travels to OtpVerificationActivity as an extra and is saved there only
     * after the PIN is verified. The deep link is passed along so it survives the log-in.
     */
    private fun login(email: String, password: String) {
        showProgressDialogue(true)
        // Success and error bodies both go through handle. Only a stream error reaches onFailure.
        disposable = userApiService.login(hashMapOf("email" to email, "password" to password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handle(response, ShowMaintenanceDialogAction(this)) { member ->
                    // The answer is the member with the mobile number the PIN is sent to.
                    startActivity(
                        Intent(this, OtpVerificationActivity::class.java)
                            .putExtra("mobile", member.get("mobile")?.asString)
                            .putExtra("user", member.toString())
                            .putExtra("password", password)
                            .putExtra("deep_link", intent.getStringExtra("deep_link"))
                    )
                }
            }, ::onFailure)
    }

    private fun confirmDeletion(code: String) {
        showProgressDialogue(true)
        // The code comes from the link and is empty when the link had no sixth part.
        disposable = networkServiceApi.confirmAccountDeletion(hashMapOf("code" to code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handle(response, ShowMaintenanceDialogLater(this)) {
                    // Success only shows a confirmation, and the form stays open.
                    showCustomDialog("Dialogue_Success", false, getString(R.string.login_account_deleted))
                }
            }, ::onFailure)
    }

    /**
     * Reads the answer, success or not, as JSON. One carrying errors shows the first; the
     * maintenance code leads on to the maintenance dialog.
     */
    private fun handle(response: Response<ResponseBody>, onMaintenance: () -> Unit, onSuccess: (JsonObject) -> Unit) {
        showProgressDialogue(false)
        // The success or error body is parsed as one JSON object. A missing body, or one that is
        // not an object, makes parseString or asJsonObject throw.
        val json = JsonParser.parseString((response.body() ?: response.errorBody())?.string()).asJsonObject
        // An empty errors list counts as success, and onSuccess gets the whole object.
        val error = Gson().fromJson(json, ErrorsRs::class.java).errors.firstOrNull()
        if (error == null) onSuccess(json)
        else showCustomDialog(
            "Dialogue_Error", false, error.validationMessage,
            onOkClick = if (error.validationCode == AppUtils.API_ERROR_CODE) onMaintenance else null
        )
    }

    private fun onFailure(throwable: Throwable) {
        showProgressDialogue(false)
        PrintStackTraceHandler(throwable)
        // Network failures show the generic E0002 message.
        showCustomDialog("Dialogue_Error", false, ErrorCodes.E0002.error)
    }

    /**
     * Tags the transaction and its back-stack entry with the fragment's simple class name. The
     * calls in this class all pass false for state loss.
     */
    fun replaceHelperForFragment(fragment: Fragment, addToBackStack: Boolean, commitAllowingStateLoss: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, fragment.javaClass.simpleName)
        // The back-stack entry is what coverForm counts to show the container.
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        if (commitAllowingStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending request from calling back after the activity is gone.
        disposable?.dispose()
    }
}
