/*
 * Runs the forgot-password screen, where the email field controls whether the reset button is
 * enabled and a tap validates the address before sending a reset request. The request goes through
 * ApiClient.forgotPassword on an IO thread, and its result comes back on the main thread to
 * ResetPasswordResponseHandler or ResetPasswordErrorHandler, which hide the progress dialog and
 * show the outcome. The Disposable from that call is kept in a field and disposed in onDestroy.
 */
package com.fendatia.app.ui.forgotpassword

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fendatia.app.AppResources
import com.fendatia.app.core.BaseActivity
import com.fendatia.app.core.BaseViewModel
import com.fendatia.app.databinding.LoginFormBinding
import com.fendatia.app.network.ApiClient
import com.fendatia.app.utils.emailValidation
import com.fendatia.app.utils.enabled
import com.fendatia.app.utils.setSafeOnClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class ForgotActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: LoginFormBinding
    var disposable: Disposable? = null

    /**
     * Created on first access, which is the first tap with a valid address; lazy's default mode
     * synchronizes that creation.
     */
    private val networkServiceApi: ApiClient by lazy(ForgotNetworkFactory)

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before setupViews or any listener reads
        // it.
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.LOGIN_FORM)
        binding.lifecycleOwner = this

        setupViews()
    }

    /*******************************************************************************************************************
     *                                                  Setup UI                                                       *
     ******************************************************************************************************************/

    fun setupViews() {

        binding.headerBinding.backBtn.setSafeOnClickListener{ onBackPressed() }

        binding.headerBinding.title.text = getString(AppResources.StringResources.FORGOT_PASSWORD_KEY)
        // The header starts with only the title shown; the subtitle, error and info text stay
        // hidden.
        binding.headerBinding.subtitle.visibility = View.GONE
        binding.headerBinding.errorText.visibility = View.GONE
        binding.headerBinding.infoText.visibility = View.GONE

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Any edit clears an earlier validation error; then an empty field disables the
                // button and greys its text, while any input enables it with white text.
                binding.inputLayout.error = null
                binding.inputLayout.isErrorEnabled = false
                if (s.isNotEmpty()) {
                    binding.restePass.enabled(true)
                    binding.restePass.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.restePass.enabled(false)
                    binding.restePass.setTextColor(Color.parseColor("#9E9E9E"))
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })

        with(binding.restePass) {
            setSafeOnClickListener{
                // Header messages are hidden again before each attempt; an invalid address only
                // sets the field error and sends nothing.
                binding.headerBinding.errorText.visibility = View.GONE
                binding.headerBinding.subtitle.visibility = View.GONE
                binding.headerBinding.infoText.visibility = View.GONE
                if (binding.email.emailValidation()) {
                    showProgressDialogue(true)
                    // The body names the token type and carries the typed email as the primary
                    // token value.
                    val map = HashMap<String, String>()
                    map["tokenType"] = "EMAIL"
                    map["primaryTokenValue"] = binding.email.text.toString()

                    // Each valid tap overwrites the stored Disposable; the progress dialog shown
                    // above is hidden by whichever handler receives the result.
                    disposable = networkServiceApi.forgotPassword(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ResetPasswordResponseHandler(this@ForgotActivity),
                            ResetPasswordErrorHandler(this@ForgotActivity)
                        )
                } else {
                    binding.inputLayout.isErrorEnabled = true
                    binding.inputLayout.error = "Please enter a valid email address"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops results from reaching the handlers once the activity is destroyed; the
        // field is null if no request was sent.
        disposable?.dispose()
    }


}
