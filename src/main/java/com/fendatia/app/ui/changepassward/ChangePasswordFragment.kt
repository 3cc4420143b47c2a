/*
 * Lets a signed-in user replace their password. Two text watchers keep the submit button enabled
 * only while both fields are filled and differ, and a click reaches changePassword through invoke.
 * changePassword checks the typed old password against the one in the key store, rejects identical
 * old and new values, and runs passwordValidationChange on the new field. It then sends a
 * ChangePasswordData request on an IO thread and handles the reply on the main thread. A 200 reply
 * whose body mentions "errors" is parsed with Gson into ErrorsRs to pick an error dialog; any
 * other 200 reply saves the new password locally and shows a success dialog. The single Disposable
 * is released in onDestroyView.
 */
package com.fendatia.app.ui.changepassward

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fendatia.app.AppResources
import com.fendatia.app.databinding.FragmentChangePasswordBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.changeResetPassword.ChangePasswordData
import com.fendatia.app.network.ApiClient
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.enabled
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.getUserPasswordFromKeyStore
import com.fendatia.app.utils.passwordValidationChange
import com.fendatia.app.utils.savePassword
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.visible
import unnamed.gone

/**
 * Implementing (View) -> Unit lets the fragment itself be passed as the click handler for the
 * submit button, with invoke deciding what to do by view id.
 */
class ChangePasswordFragment : BaseFragment(), (View) -> Unit {
    /**
     * Built on first use, so the client is only created once a change is actually submitted.
     */
    private val networkServiceApi: ApiClient by lazy {
        ApiClient.create()
    }

    /**
     * Holds the latest request subscription; each submit overwrites it, and onDestroyView disposes
     * whatever it holds last.
     */
    private var disposable: Disposable? = null
    /**
     * The delegate supplies the inflated CHANGE_PASSWORD layout, whose root onCreateView returns.
     */
    val binding by FragmentBindingDelegate<FragmentChangePasswordBinding>(AppResources.LayoutIds.CHANGE_PASSWORD)

    companion object {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, "ChangePassword") })
        // setupToolbar also wires the submit button and both text watchers, so all listeners are
        // attached once the view exists.
        setupToolbar()
    }

    private fun setupPasswordWatchers() {
        binding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                with(binding.passwordLayout) {
                    error = null
                    isErrorEnabled = false
                }
                // Editing the old password clears its error right away. The button is enabled and
                // recoloured only while both fields are non-empty and differ.

                val textColor = if (!TextUtils.isEmpty(p0) && !TextUtils.isEmpty(binding.etNewPassword.text) && binding.etNewPassword.text.toString() != binding.etOldPassword.text.toString()) {
                    binding.changePasswordBtn.enabled(true)
                    AppResources.ColorRes.TEXT_ENABLED
                } else {
                    binding.changePasswordBtn.enabled(false)
                    AppResources.ColorRes.TEXT_DISABLED
                }
                binding.changePasswordBtn.setTextColor(ContextCompat.getColor(requireContext(), textColor))
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Mirrors the old-password watcher but clears the new-password layout's error. For
        // example, old "abc" with new "abc" disables the button, and new "abcd" enables it.
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                with(binding.tlNewPassword) {
                    error = null
                    isErrorEnabled = false
                }
                val textColor = if (!TextUtils.isEmpty(p0) && !TextUtils.isEmpty(binding.etOldPassword.text) && binding.etNewPassword.text.toString() != binding.etOldPassword.text.toString()) {
                    binding.changePasswordBtn.enabled(true)
                    AppResources.ColorRes.TEXT_ENABLED
                } else {
                    binding.changePasswordBtn.enabled(false)
                    AppResources.ColorRes.TEXT_DISABLED
                }
                binding.changePasswordBtn.setTextColor(ContextCompat.getColor(requireContext(), textColor))
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    private fun setupToolbar() {
        with(binding.headerLayout) {
            // Back goes through the activity's back handling, the same route the result dialogs
            // use to leave the screen.
            backBtn.setSafeOnClickListener { requireActivity().onBackPressed() }
            homeBtn.setSafeOnClickListener { NavigationUtils.gotoHome(this@ChangePasswordFragment)}
            homeBtn.visible()
            shadow.gone()
            notificationHeader.gone()
            ivGps.gone()
            tvTitleBar.visible()
            tvTitleBar.text = getString(AppResources.StringResources.CHANGE_PASSWORD_TITLE)
        }
        // Passing this works because the fragment is a (View) -> Unit, so a click lands in invoke.
        binding.changePasswordBtn.setSafeOnClickListener(this)
        // Setup Password watchers
        setupPasswordWatchers()
    }

    private fun changePassword() {
        with(binding) {
            val enterdPassword = etOldPassword.text.toString()
            // The stored key-store password is the reference for the old-password check. It is
            // overwritten by savePassword after a successful change, so the next change compares
            // against the new value.
            val password = requireContext().getUserPasswordFromKeyStore()

            // Checks run in a fixed order: wrong old password, then old equal to new, then the
            // password rules. Only the first failing check shows an error, and no request is sent
            // unless all three pass.
            if (enterdPassword != password) {
                passwordLayout.isErrorEnabled = true
                passwordLayout.error = "The old password you entered is not valid, please try again."
            } else if (etOldPassword.text.toString() == etNewPassword.text.toString()) {
                tlNewPassword.isErrorEnabled = true
                tlNewPassword.error = "Old password and new password cannot be the same."
            } else if (tlNewPassword.passwordValidationChange()) {
                // memberId and email come from getUserDetails, read twice, and are passed as null
                // when no user details are returned. The old and new values are read again from
                // the fields.
                val param = ChangePasswordData(
                    getUserDetails()?.memberId,
                    getUserDetails()?.email,
                    "EMAIL",
                    binding.etOldPassword.text.toString(),
                    binding.etNewPassword.text.toString()
                )


                // doOnSubscribe shows the progress dialog before the request starts, and both the
                // success and error callbacks hide it before doing anything else.
                disposable = networkServiceApi.changePasswordRequest(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showProgressDialogue(true) }.subscribe(
                         { response ->
                            showProgressDialogue(false)
                            // Only an exact 200 goes on to body inspection. Any other status,
                            // including other 2xx codes, shows the generic try-again dialog and
                            // leaves the screen on confirm.
                            if (response.isSuccessful && response.code() == 200) {
                                // The body stream can be read only once, so it is read here into a
                                // string. A null body becomes the text "null", which has no
                                // "errors" and is therefore handled as a success.
                                val responseData = response.body()?.string().toString()


                                //getting error rs
                                if (responseData.contains("errors")) {
                                    try {
                                        val rs = Gson().fromJson<ErrorsRs>(
                                            responseData,
                                            ErrorsRs::class.java
                                        )


                                        // Only the first error is examined. When its code equals
                                        // API_ERROR_CODE, the server message is shown and its
                                        // confirm opens the maintenance dialog. Any other code
                                        // shows the update error dialog. A body Gson cannot parse
                                        // falls through to the success handling below.
                                        if (rs != null && rs.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                                            this@ChangePasswordFragment.showCustomDialog(
                                                "Dialogue_Error",
                                                false,
                                                rs.errors.first().validationMessage.toString(),
                                                onOkClick = {
                                                    MaintenanceDialogHelper().show(requireActivity())
                                                }
                                            )
                                            // Leaving the lambda here skips the password save and
                                            // the success dialog below.
                                            return@subscribe
                                        }
                                        // Reached for a parsed error whose first code is not
                                        // API_ERROR_CODE.
                                        if (rs != null) {
                                            this@ChangePasswordFragment.showCustomDialog(
                                                "Dialogue_Error",
                                                false,
                                                "Currently we are unable to update your password, please try again in 15 minutes.",
                                                onOkClick = {
                                                    requireActivity().onBackPressed()
                                                }
                                            )
                                            return@subscribe
                                        }


                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }


                                // The new password is saved locally only on this success path. The
                                // safe call skips the save when the fragment has no context.
                                context?.savePassword(etNewPassword.text.toString())
                                this@ChangePasswordFragment.showCustomDialog(
                                    "Dialogue_Success",
                                    false,
                                    "Your password has been updated.",
                                    "Close",
                                    onOkClick = {
                                        requireActivity().onBackPressed()
                                    }
                                )
                            } else {

                                this@ChangePasswordFragment.showCustomDialog(
                                    "Dialogue_Error",
                                    false,
                                    "Currently we are unable to update your password, please try again in 15 minutes.",
                                    onOkClick = {
                                        requireActivity().onBackPressed()
                                    }
                                )
                            }
                        },
                        { throwable ->
                            showProgressDialogue(false)
                            // Network or parsing failures surface only as a toast of the
                            // throwable's message, which shows the text "null" when the message is
                            // missing. The fields keep their contents.
                            requireActivity().showToast(throwable.message.toString())

                        })
            } else {
                // Covers a new password that differs from the old one but fails
                // passwordValidationChange on tlNewPassword.
                tlNewPassword.error =
                    "The new password entered does not meet the password requirements. Please try again following the password rules."
            }
        }
    }

    override fun invoke(v: View) {
        // Only the submit button's id triggers a change; clicks from any other view passed here
        // are ignored.
        when (v.id) {
            AppResources.ViewIds.CHANGE_PASSWORD_BTN -> {
                changePassword()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing before the view goes away stops a pending reply from reaching the callbacks,
        // which touch the binding and dialogs.
        disposable?.dispose()
        super.onDestroyView()
    }
}
