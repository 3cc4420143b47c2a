/*
 * Collects a new member's details in a general-purpose form layout, checks every field and posts
 * them to the server's sign-up call. onCreate inflates the binding, ties the progressContainer's
 * visibility to the fragment back stack, then calls setupViews, which relabels the layouts and
 * wires submit to validateForm and then signup. The spinner entries and countryIds share
 * positions, so the selected index chooses both the phone rule and the country code that is sent.
 * The first error in the response chooses between an error dialog and a success dialog that leads
 * to LoginActivity. The request's Disposable is kept so that onDestroy can cancel it.
 */
package com.fendatia.app.ui.signup

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fendatia.app.R
import com.fendatia.app.core.BaseActivity
import com.fendatia.app.databinding.FormBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.ui.localwebview.LocalWebViewFragment
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.UaePhoneNumberValidation
import com.fendatia.app.utils.behrainPhoneNumberValidation
import com.fendatia.app.utils.blankValidation
import com.fendatia.app.utils.emailValidation
import com.fendatia.app.utils.passwordValidationChange
import com.fendatia.app.utils.qatarPhoneNumberValidation
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.specialCharacterValidation
import com.fendatia.app.utils.startNewActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.gone

/**
 * A new member's details, checked here and sent to the server, which creates the member. A card
 * number from SignupCardDetailsActivity ("cardNumber" extra) goes with them.
 */
class SignupActivity : BaseActivity<SignUpViewModel>() {

    /**
     * Assigned in onCreate before setupViews runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding
    /**
     * Holds only the latest sign-up request, so onDestroy can cancel it if it is still running.
     */
    var disposable: Disposable? = null
    /**
     * Created on first access without synchronisation (LazyThreadSafetyMode.NONE), so it should
     * only be read on the main thread, which is where getViewModel is called from.
     */
    private val signUpViewModel by lazy(LazyThreadSafetyMode.NONE) { SignupViewModelLazy(this, null, null, null).invoke() as SignUpViewModel }
    /**
     * Built once, on first use in signup, by the initializer object passed to lazy.
     */
    private val networkServiceApi: ApiClient by lazy(SignupApiClientFactory)

    /** Same order as R.array.signup_countries. */
    private val countryIds = listOf("AE", "BH", "QA")

    override fun getViewModel() = signUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The terms page covers the form while it is on the back stack.
        val coverForm = { binding.progressContainer.isVisible = supportFragmentManager.backStackEntryCount > 0 }
        // The listener fires only when the back stack changes, so the direct call on the next line
        // sets the starting state: no entries, so the container stays hidden.
        supportFragmentManager.addOnBackStackChangedListener(coverForm)
        coverForm()
        setupViews()
    }

    /**
     * The form's fields: first name (addressLayout), last name (cityLayout), e-mail (phoneLayout),
     * mobile (postcodeLayout), password (passwordLayout) and the password again (confirmLayout).
     */
    fun setupViews() {
        binding.toolbarInclude.backBtn.setSafeOnClickListener { onBackPressed() }
        binding.toolbarInclude.title.text = getString(R.string.signup_title)
        binding.addressLayout.hint = getString(R.string.signup_first_name)
        binding.cityLayout.hint = getString(R.string.signup_last_name)
        binding.phoneLayout.hint = getString(R.string.signup_email)
        binding.postcodeLayout.hint = getString(R.string.signup_mobile)
        binding.passwordLayout.hint = getString(R.string.signup_password)
        binding.confirmLayout.hint = getString(R.string.signup_confirm_password)
        // The variation flag takes effect only together with TYPE_CLASS_TEXT, and the pair masks
        // the typed characters.
        binding.passwordLayout.editText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.confirmLayout.editText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The layout's notes field is not part of sign-up and is hidden.
        binding.notesLayout.gone()
        binding.notesInput.gone()
        binding.dropdownSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.signup_countries))
        // A stored code that is not in the list makes indexOf return -1, and coerceAtLeast(0)
        // turns that into the first entry. For example, "QA" selects 2, while an unknown code
        // selects 0 ("AE").
        binding.dropdownSpinner.setSelection(countryIds.indexOf(encryptedSp.getString("EXTRA_CountryID", "AE")).coerceAtLeast(0))
        binding.checkBox.text = getString(R.string.signup_accept_terms)
        binding.messageText.text = getString(R.string.signup_read_terms)
        binding.messageText.setSafeOnClickListener {
            // Puts the terms page into progressContainer and adds it to the back stack, which
            // makes coverForm show the container. Pressing back pops the page and hides the
            // container again.
            fragmentReplaceHelperForFragment(LocalWebViewFragment.newInstance("TC", ""), true, false)
        }
        binding.submitButton.text = getString(R.string.signup_submit)
        binding.submitButton.setSafeOnClickListener { if (validateForm()) signup() }
    }

    /**
     * Reads the current text of a layout's EditText as a String.
     */
    private fun text(layout: TextInputLayout) = layout.editText?.text.toString()

    /**
     * Every field is checked, so each shows its own error.
     */
    private fun validateForm(): Boolean {
        // The spinner position indexes countryIds directly, which is why the two lists must stay
        // in the same order.
        val country = countryIds[binding.dropdownSpinner.selectedItemPosition]
        val mobile = binding.postcodeLayout.editText!!
        // BH and QA have their own mobile rules. Any other code, which here can only be AE, uses
        // the UAE rule.
        val mobileValid = when (country) {
            "BH" -> mobile.behrainPhoneNumberValidation()
            "QA" -> mobile.qatarPhoneNumberValidation()
            else -> mobile.UaePhoneNumberValidation()
        }
        // The mobile error is set here from the Boolean result. An earlier error is cleared once
        // the number passes.
        binding.postcodeLayout.error = if (mobileValid) null else getString(R.string.signup_mobile_invalid)
        // This is plain string equality, so two empty passwords count as matching; the empty case
        // is reported by the password check instead.
        val passwordsMatch = text(binding.passwordLayout) == text(binding.confirmLayout)
        binding.confirmLayout.error = if (passwordsMatch) null else getString(R.string.signup_password_mismatch)
        binding.checkBox.error = if (binding.checkBox.isChecked) null else getString(R.string.signup_terms_required)
        // Every entry is evaluated while the list is being built, before all runs, so each field
        // shows its error even after an earlier field has failed. An && chain would stop at the
        // first failure.
        val checks = listOf(
            nameValidation(binding.addressLayout),
            nameValidation(binding.cityLayout),
            binding.phoneLayout.editText!!.emailValidation(binding.phoneLayout),
            mobileValid,
            !binding.passwordLayout.editText!!.blankValidation(getString(R.string.signup_required), binding.passwordLayout) &&
                binding.passwordLayout.passwordValidationChange(getString(R.string.signup_password_rules)),
            passwordsMatch,
            binding.checkBox.isChecked
        )
        // True only when all seven checks pass.
        return checks.all { it }
    }

    /**
     * A blank name gets the required error; otherwise letters and spaces only.
     */
    private fun nameValidation(layout: TextInputLayout) =
        !layout.editText!!.blankValidation(getString(R.string.signup_required), layout) && layout.specialCharacterValidation()

    /**
     * Sends the form's values under the server's field names, with the country as its two-letter
     * code rather than the spinner label.
     */
    private fun signup() {
        val body = hashMapOf(
            "firstName" to text(binding.addressLayout),
            "lastName" to text(binding.cityLayout),
            "email" to text(binding.phoneLayout),
            "mobile" to text(binding.postcodeLayout),
            "password" to text(binding.passwordLayout),
            "country" to countryIds[binding.dropdownSpinner.selectedItemPosition]
        )
        // The card number is added only when SignupCardDetailsActivity started this screen with
        // that extra; without it the request creates an account with no card attached.
        intent.getStringExtra("cardNumber")?.let { body["cardNumber"] = it }
        // Both the success and the failure callbacks hide the progress dialog again.
        showProgressDialogue(true)
        // The request runs on the io scheduler, and its result arrives on the main thread so that
        // views and dialogs can be touched.
        disposable = networkServiceApi.signup(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showProgressDialogue(false)
                // Success or not, the answer may carry errors (the e-mail already in use, for one).
                val error = Gson().fromJson((response.body() ?: response.errorBody())?.charStream(), ErrorsRs::class.java).errors.firstOrNull()
                // No parsed error means the account exists. NEW_TASK together with CLEAR_TASK
                // removes this screen and everything below it, so back cannot return to the form.
                if (error == null) {
                    showCustomDialog("Dialogue_Success", false, getString(R.string.signup_done), onOkClick = {
                        startNewActivity(LoginActivity::class.java, flags = mutableListOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK), close = true)
                    })
                } else {
                    // Shows the server's message. Only API_ERROR_CODE attaches
                    // SignupMaintenanceDialogAction to OK; any other error just closes the dialog.
                    showCustomDialog(
                        "Dialogue_Error", false, error.validationMessage,
                        onOkClick = if (error.validationCode == AppUtils.API_ERROR_CODE) SignupMaintenanceDialogAction(this) else null
                    )
                }
            }, {
                // Transport failures end up here and show the fixed generic E0002 message. The
                // stack trace is written only to the log.
                showProgressDialogue(false)
                it.printStackTrace()
                showCustomDialog("Dialogue_Error", false, ErrorCodes.E0002.error)
            })
    }

    /**
     * Replaces whatever is in progressContainer, using the fragment's simple class name both as
     * its tag and as the back stack entry name.
     */
    fun fragmentReplaceHelperForFragment(fragment: Fragment, addToBackStack: Boolean, commitAllowingStateLoss: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(binding.progressContainer.id, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        // commit throws if the activity's state has already been saved. commitAllowingStateLoss
        // goes ahead anyway, but the change can be lost on restore.
        if (commitAllowingStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending sign-up so its callback does not touch views or show dialogs after
        // destruction.
        disposable?.dispose()
    }
}
