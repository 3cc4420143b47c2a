/*
 * Loads the member's profile into five text inputs and saves their trimmed values back. Both
 * requests go through call, which routes the response: a 200 body goes to the given callback
 * unless it carries the maintenance code, a 400 goes to per-field errors looked up in fields, and
 * a 403 goes to a token refresh. The refused request is kept in retryAfterRefresh, and the
 * observer on refreshTokenLiveData runs it once the host posts "TokenUpdated". The hint list and
 * the values read in fetchProfile are matched to the inputs by their position in fields.
 */
package com.fendatia.app.ui.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.fendatia.app.AppResources
import com.fendatia.app.R
import com.fendatia.app.databinding.FormFragmentLayoutBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.user_profile.UserProfile
import com.fendatia.app.network.ApiClient
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showToast
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.gone
import unnamed.visible

/**
 * The member's name, mobile and address, loaded from the profile and saved back to it. The server's
 * validation errors are shown on the fields they name.
 */
class EditProfileFragment : BaseFragment() {

    val binding by FragmentBindingDelegate<FormFragmentLayoutBinding>(AppResources.LayoutIds.form_fragment_layout)
    /**
     * Given to refreshTokenCall; its "TokenUpdated" value runs and then clears retryAfterRefresh.
     */
    val refreshTokenLiveData by lazy { MutableLiveData<String>() }
    private val networkServiceApi: ApiClient by lazy { ApiClient.create() }
    /**
     * Holds only the latest request from call; it is disposed on a 403 and in onDestroy.
     */
    private var disposable: Disposable? = null

    /** The request that a 403 stopped, run again once the token is refreshed. */
    private var retryAfterRefresh: (() -> Unit)? = null

    /** Profile field name (as the server names it in a validation error) -> its input, top to bottom. */
    private val fields by lazy {
        // Insertion order is the index order used by the hint list and by fetchProfile's values,
        // so adding or moving an entry means changing both lists to match. The keys are also the
        // JSON property names that saveProfile sends.
        with(binding) {
            linkedMapOf(
                "firstName" to seventhInputLayout, "lastName" to fourthInputLayout, "mobile" to fifthInputLayout,
                "addressLine1" to thirdInputLayout, "city" to sixthInputLayout
            )
        }
    }

    companion object {
        /**
         * The arguments are stored but not read by this class.
         */
        fun newInstance(param1: String, param2: String) = EditProfileFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.headerLayout) {
            backBtn.setSafeOnClickListener { requireActivity().onBackPressed() }
            homeBtn.setSafeOnClickListener { NavigationUtils.gotoHome(this@EditProfileFragment) }
            homeBtn.visible()
            shadow.gone()
            notificationHeader.gone()
            ivGps.gone()
            tvTitleBar.visible()
            tvTitleBar.text = getString(R.string.edit_profile_title)
        }
        with(binding) {
            // Hides the shared form's widgets that this screen does not use.
            listOf(progressBar, leftIcon, rightIcon, dropdownSpinner, firstHintSpinner, secondHintSpinner, thirdInput,
                fourthInput, firstInputLayout, secondInputLayout, acceptCheckBox, secondaryButton, titleView, subtitleView, noteView,
                hintView, errorView).forEach { it.gone() }
        }
        val hints = listOf(R.string.first_name, R.string.last_name, R.string.mobile, R.string.address_line1, R.string.city)
        // For example, index 2 puts the mobile hint on fifthInputLayout, the third entry of
        // fields.
        fields.values.forEachIndexed { i, layout -> layout.hint = getString(hints[i]) }
        binding.primaryButton.text = getString(R.string.save)
        binding.primaryButton.setSafeOnClickListener { saveProfile() }
        refreshTokenLiveData.observe(viewLifecycleOwner) {
            // also runs whether or not a retry was pending, so the slot is always emptied. A 403
            // from the retried request is delivered later on the main thread, so it sets a fresh
            // retry after this clear.
            if (it == "TokenUpdated") retryAfterRefresh?.invoke().also { retryAfterRefresh = null }
        }
        // Runs on every view creation, overwriting the inputs with the stored profile.
        fetchProfile()
    }

    private fun fetchProfile() {
        call(networkServiceApi.getProfile(getUserDetails()?.memberId)) { body ->
            val profile = Gson().fromJson(body, UserProfile::class.java)
            // Only the first physical address and the first mobile entry are shown; a missing one
            // leaves its input empty.
            val address = profile.addresses?.physicalAddress?.firstOrNull()
            val values = listOf(profile.firstName, profile.lastName, profile.addresses?.mobile?.firstOrNull()?.value,
                address?.addressLine1, address?.city)
            fields.values.forEachIndexed { i, layout -> layout.editText?.setText(values[i]) }
        }
    }

    private fun saveProfile() {
        val body = JsonObject()
        fields.forEach { (name, layout) ->
            layout.error = null
            body.addProperty(name, layout.editText?.text.toString().trim())
        }
        // On success, OK closes the screen; the body of the server's answer is not read.
        call(networkServiceApi.updateProfile(getUserDetails()?.memberId, body)) {
            showCustomDialog("Dialogue_Success", false, getString(R.string.profile_updated),
                onOkClick = { requireActivity().onBackPressed() })
        }
    }

    /**
     * Runs a profile request: a 200 body goes to onSuccess unless it carries the maintenance code; a
     * 400 lists the fields the server refused; a 403 refreshes the token and runs the request again.
     */
    private fun call(request: Observable<Response<ResponseBody>>, onSuccess: (String) -> Unit) {
        disposable = request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialogue(true) }
            .subscribe({
                showProgressDialogue(false)
                when {
                    // Only 200 counts here; another 2xx code such as 204 goes to the last branch.
                    it.isSuccessful && it.code() == 200 -> {
                        val body = it.body()?.string().toString()
                        // The same body string is checked for an errors list and then handed whole
                        // to onSuccess.
                        val error = Gson().fromJson(body, ErrorsRs::class.java)?.errors?.firstOrNull()
                        if (error?.validationCode == AppUtils.API_ERROR_CODE) {
                            showCustomDialog("Dialogue_Error", false, error.validationMessage,
                                onOkClick = { MaintenanceDialogHelper().show(requireActivity()) })
                            return@subscribe
                        }
                        onSuccess(body)
                    }
                    it.code() == 400 -> {
                        val errors = Gson().fromJson(it.errorBody()?.charStream(), ErrorsRs::class.java).errors
                        // A field name not in fields is skipped; for example, an error for "city"
                        // shows on sixthInputLayout.
                        errors.forEach { e -> fields[e.field]?.error = e.validationMessage }
                    }
                    it.code() == 403 -> {
                        disposable?.dispose()
                        // The same Observable is kept. Subscribing to a Retrofit call observable
                        // again sends the request again, so a retried save carries the same body.
                        retryAfterRefresh = { call(request, onSuccess) }
                        refreshTokenCall(refreshTokenLiveData)
                    }
                    else -> {
                        val error = Gson().fromJson(it.errorBody()?.charStream(), ErrorsRs::class.java)
                        // Other codes show the first validationMessage from the error body.
                        showCustomDialog("Dialogue_Error", false, error?.errors?.firstOrNull()?.validationMessage)
                    }
                }
            }, {
                showProgressDialogue(false)
                // Transport failures show the exception's message as a toast.
                requireActivity().showToast(it.message)
            })
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
