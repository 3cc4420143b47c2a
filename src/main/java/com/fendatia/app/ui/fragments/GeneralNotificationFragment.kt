/*
 * Shows one notification fetched from the server, identified by the string passed to newInstance.
 * The string travels through the fragment arguments into param1 in onCreate, and onViewCreated
 * sends it with the user's country in a background request. The response is handled on the main
 * thread: a maintenance-type error body opens a dialog, otherwise the first item of the parsed
 * list fills the header title, two images and the description. The subscription is kept in
 * disposable so that onDestroyView or a 403 response can cancel it.
 */
package com.fendatia.app.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.fendatia.app.R
import com.fendatia.app.databinding.FragmentGeneralNotificationBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.generalNotification.NotificationList
import com.fendatia.app.network.ApiClient
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.gotoHome
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.bumptech.glide.Glide
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.visible
import unnamed.gone

/**
 * Screen that displays one notification; create it through newInstance so that param1 is present
 * in its arguments.
 */
class GeneralNotificationFragment : BaseFragment() {
    /**
     * Notification key read from the arguments; if none was passed, param1.toString() sends the
     * text "null" in the request.
     */
    private var param1: String? = null
    /**
     * Holds the single in-flight request so it can be cancelled from the 403 branch and from
     * onDestroyView.
     */
    private var disposable: Disposable? = null
    /**
     * Built on first use, which is the request made in onViewCreated.
     */
    private val networkServiceApi: ApiClient by lazy { ApiClient.create() }

    val binding: FragmentGeneralNotificationBinding by FragmentBindingDelegate(R.layout.fragment_general_notification)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            param1 = bundle.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerBinding.homeBtn.setImageResource(R.drawable.ic_home)
        binding.headerBinding.homeBtn.visible()
        binding.headerBinding.homeBtn.setSafeOnClickListener {
            gotoHome()
        }

        binding.headerBinding.backBtn.visible()
        binding.headerBinding.backBtn.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.headerBinding.notificationHeader.gone()
        binding.headerBinding.viewSwitcher.gone()
        binding.headerBinding.ivGps.gone()

        // A null user or country is sent as the text "null", because toString() is called on a
        // nullable value.
        disposable = networkServiceApi.getNotification(
            getUserDetails()?.country.toString(),
            param1.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialogue(true) }
            .subscribe(
                { apiResponse ->
                    showProgressDialogue(false)

                    // Only a successful HTTP 200 reaches the parsing path; other successful codes
                    // go to the error branch below.
                    if (apiResponse.isSuccessful && apiResponse.code() == 200) {
                        // The body is read into a string once and reused, because the response
                        // stream can only be consumed one time.
                        val body = apiResponse.body()?.string().orEmpty()
                        // This is a plain substring test, so a notification whose text contains
                        // "errors" also tries the error parse first; when that parse throws, or
                        // the code does not match, the flow falls through to list parsing.
                        if (body.contains("errors")) {
                            try {
                                val apiError =
                                    Gson().fromJson(
                                        body,
                                        ErrorsRs::class.java
                                    )
                                // Only an error whose first validationCode equals API_ERROR_CODE
                                // leads to the maintenance dialog; any other code continues as a
                                // notification list.
                                if (apiError.errors.first().validationCode.equals(AppUtils.API_ERROR_CODE)) {
                                    showCustomDialog(
                                        "Dialogue_Error",
                                        false,
                                        apiError.errors.first().validationMessage,
                                        onOkClick = {
                                            val maintenanceDialogHelper =
                                                MaintenanceDialogHelper()
                                            maintenanceDialogHelper.show(requireActivity())
                                        }, onCancelClick = {

                                        })
                                    // Leaves the success lambda so the error body is never parsed
                                    // as a NotificationList.
                                    return@subscribe
                                }
                            } catch (e: Exception) {
                                // not an error response; continue as a notification list
                            }

                        }

                        val notificationList = Gson().fromJson(
                            body,
                            NotificationList::class.java
                        )

                        // Only the first item is shown; any further items in itemsList are
                        // ignored.
                        val first = notificationList.itemsList.first()

                        // Images load only while the fragment is attached to an activity; after
                        // detachment these loads are skipped.
                        activity?.let {
                            Glide.with(it).load(first.partnerLogoUrl).into(binding.secondImageView)
                        }
                        activity?.let {
                            Glide.with(it).load(first.bleedImageUrl).into(binding.imageView)
                        }

                        binding.headerBinding.notificationTitle.text = first.title

                        // The description is parsed twice. The first pass turns entity-escaped
                        // markup into literal tags, and the second renders them. For example,
                        // "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>" and then a bold "Hi".
                        val html = HtmlCompat.fromHtml(first.description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                        binding.secondTitleText.text = HtmlCompat.fromHtml(
                            html,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )

                    } else if (apiResponse.code() == 403) {
                        // A 403 only cancels the subscription and shows nothing to the user.
                        disposable?.dispose()
                    } else {
                        // For non-200 responses, the error body is parsed as ErrorsRs and the
                        // first validationMessage is shown in a dialog whose buttons take no
                        // action.
                        val errorsRs = Gson().fromJson(
                            apiResponse.errorBody()?.charStream(),
                            ErrorsRs::class.java
                        )

                        showCustomDialog(
                            "Dialogue_Error",
                            false,
                            errorsRs.errors.first().validationMessage,
                            onOkClick = {

                            }, onCancelClick = {

                            })
                    }
                },
                { error ->
                    showProgressDialogue(false)
                    // Network or parsing failures show the throwable's message, or an empty string
                    // when it has none.
                    showCustomDialog(
                        "Dialogue_Error",
                        false,
                        error.localizedMessage.orEmpty(),
                        onOkClick = {

                        }, onCancelClick = {

                        })
                })
    }

    override fun onDestroyView() {
        // Disposing before the view is torn down stops a late response from writing into views
        // that no longer exist.
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String) =
            GeneralNotificationFragment().apply {
                // Storing the key in arguments keeps it across fragment recreation, because
                // onCreate reads it back from there.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
