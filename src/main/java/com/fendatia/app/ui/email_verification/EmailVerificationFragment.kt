package com.fendatia.app.ui.email_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendatia.app.R
import com.fendatia.app.databinding.OtpVerifyBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.utils.AppUtils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers.io
import unnamed.gone

/**
 * Opened by log-in for a verifyEmail link (argument "deep_link"): sends the link's code to the
 * server and shows the result.
 */
class EmailVerificationFragment : BaseFragment() {

    private var disposable: Disposable? = null
    lateinit var binding: OtpVerifyBinding
    private val networkServiceApi: ApiClient by lazy(EmailVerificationNetworkFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtpVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code comes from the link, so there is nothing to type.
        binding.otpView.gone()
        binding.titleText.text = getString(R.string.email_verification_title)
        verifyEmail()
    }

    /**
     * The code is the sixth "/"-separated part of the link, as in the reset link.
     */
    private fun verifyEmail() {
        val code = arguments?.getString("deep_link")?.split("/")?.getOrNull(5).orEmpty()
        disposable = networkServiceApi.verifyEmail(hashMapOf("code" to code))
            .subscribeOn(io())
            .observeOn(mainThread())
            .doOnSubscribe { showProgressDialogue(true) }
            .subscribe({ response ->
                showProgressDialogue(false)
                // Success or not, the answer may carry errors; none means the e-mail is verified.
                val error = Gson().fromJson((response.body() ?: response.errorBody())?.charStream(), ErrorsRs::class.java).errors.firstOrNull()
                binding.descriptionText.text = error?.validationMessage ?: getString(R.string.email_verified)
                if (error?.validationCode == AppUtils.API_ERROR_CODE) ShowMaintenanceDialogActionB(this).invoke()
            }, {
                showProgressDialogue(false)
                binding.descriptionText.text = ErrorCodes.E0002.error
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }
}
