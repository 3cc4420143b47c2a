/*
 * Shows a warning with confirm and cancel buttons; confirming posts a deletion request for the
 * stored member id. The response decides the dialog. A success answer shows a confirmation that
 * goes back on OK, unless it carries the maintenance code. A 403 asks the host to refresh the
 * token, and the "TokenUpdated" value posted to refreshTokenLiveData runs the request again. Other
 * codes show the server's first message.
 */
package com.fendatia.app.ui.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.fendatia.app.R
import com.fendatia.app.databinding.DialogButtonsBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.network.ApiClient
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showToast
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Asks the member to confirm, then asks the server to e-mail the confirmDeletion link; opening that
 * link (handled on the log-in screen) deletes the account.
 */
class DeleteAccountFragment : BaseFragment() {

    val binding by FragmentBindingDelegate<DialogButtonsBinding>(R.layout.dialog_buttons)
    /**
     * Passed to refreshTokenCall; its "TokenUpdated" value is what triggers the retry.
     */
    val refreshTokenLiveData by lazy { MutableLiveData<String>() }
    private val networkServiceApi: ApiClient by lazy { ApiClient.create() }
    /**
     * Holds only the latest request, since each tap on the positive button replaces it.
     */
    private var disposable: Disposable? = null

    companion object {
        /**
         * The arguments are stored but not read by this class.
         */
        fun newInstance(param1: String, param2: String) = DeleteAccountFragment().apply {
            arguments = Bundle().apply {
                putString(DeleteAccountParamKeys.FIRST_PARAM, param1)
                putString(DeleteAccountParamKeys.SECOND_PARAM, param2)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconImage.setImageResource(R.drawable.warning)
        binding.titleText.text = getString(R.string.delete_account_title)
        binding.messageText.text = getString(R.string.delete_account_message)
        binding.positiveButton.text = getString(R.string.delete_account_button)
        binding.negativeButton.text = getString(R.string.cancel)
        binding.negativeButton.setSafeOnClickListener { requireActivity().onBackPressed() }
        binding.positiveButton.setSafeOnClickListener { requestDeletion() }
        refreshTokenLiveData.observe(viewLifecycleOwner) {
            if (it == "TokenUpdated") requestDeletion()
        }
    }

    private fun requestDeletion() {
        // memberId is null when no user details are stored, and that null is passed to the call.
        disposable = networkServiceApi.requestAccountDeletion(getUserDetails()?.memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialogue(true) }
            .subscribe({
                showProgressDialogue(false)
                when {
                    it.isSuccessful -> {
                        // A successful answer may still hold an errors list. Only the maintenance
                        // code is checked here; it replaces the success dialog with the
                        // maintenance dialog, which opens after OK.
                        val error = Gson().fromJson(it.body()?.string(), ErrorsRs::class.java)?.errors?.firstOrNull()
                        if (error?.validationCode == AppUtils.API_ERROR_CODE) {
                            showCustomDialog("Dialogue_Error", false, error.validationMessage,
                                onOkClick = { MaintenanceDialogHelper().show(requireActivity()) })
                            return@subscribe
                        }
                        showCustomDialog("Dialogue_Success", false, getString(R.string.delete_account_requested),
                            onOkClick = { requireActivity().onBackPressed() })
                    }
                    it.code() == 403 -> {
                        // The 403 request is dropped; the observer in onViewCreated reruns
                        // requestDeletion once the host posts "TokenUpdated".
                        disposable?.dispose()
                        refreshTokenCall(refreshTokenLiveData)
                    }
                    else -> {
                        // The dialog shows the first validationMessage of the error body.
                        val error = Gson().fromJson(it.errorBody()?.charStream(), ErrorsRs::class.java)
                        showCustomDialog("Dialogue_Error", false, error?.errors?.firstOrNull()?.validationMessage)
                    }
                }
            }, {
                showProgressDialogue(false)
                // Transport failures show the exception's own message as a toast.
                requireActivity().showToast(it.message)
            })
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
