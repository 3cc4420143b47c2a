/*
 * Shows a points exchange page in an AdvancedWebView after two chained requests: GetMemberBalance
 * fetches the member's balance, then apiCall posts a member-validation payload built from the user
 * details plus that balance and loads the returned self link, appended to WALLET_URL. Either
 * request answering 403 disposes its subscription and passes refreshTokenLiveData to
 * refreshTokenCall. The observer then restarts the chain from the balance fetch when the value
 * becomes "TokenUpdated". When the view is recreated, isFromDestroy makes onViewCreated only
 * reattach the observer instead of fetching and loading again. The bottom bar is hidden from
 * onCreateView until onDestroy.
 */
package com.fendatia.app.ui.pointsexchange

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.fendatia.app.AppResources
import com.fendatia.app.BuildConfig
import com.fendatia.app.databinding.LocalWebViewFragmentBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.network.NoInternetConnectionException
import com.fendatia.app.network.PointsApiService
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.SharedViewModel
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.gotoHome
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showTimber
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import im.delight.android.webview.AdvancedWebView
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.MemberBalance
import unnamed.gone
import unnamed.visible

class PointsDotComFragment : BaseFragment(), AdvancedWebView.Listener {

    private var param1: String? = null
    /**
     * Compared with "1" in onViewCreated to preselect the REDEEM bottom tab.
     */
    private var param2: String? = null
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Stays 0 until a balance fetch succeeds, then holds the first currency's amount as an Int and
     * is sent as balance in apiCall.
     */
    var memberBalance = 0

    val binding by FragmentBindingDelegate<LocalWebViewFragmentBinding>(AppResources.LayoutIds.ADVANCED_WEB_VIEW)
    private val networkServiceApi: ApiClient by lazy {
        ApiClient.builder.create()
    }
    /**
     * Subscription of apiCall's request, disposed on 403 and in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Subscription of GetMemberBalance's request, disposed on 403 and in onDestroy.
     */
    private var balanceDisposable: Disposable? = null
    /**
     * Shared with refreshTokenCall. Only the value "TokenUpdated" triggers a new balance fetch
     * through attachObserver.
     */
    val refreshTokenLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Set in onDestroyView so the next onViewCreated knows the web view content is already loaded.
     */
    var isFromDestroy = false


    /**
     * Shows progress, then requests the balance for the current member. The !! makes a missing
     * user throw before any request. A 200 response goes to apiCall, a 403 to token refresh, and
     * any other code shows the first validation message from the error body. A stream error shows
     * the generic E0002 message.
     */
    private fun GetMemberBalance() {
        showProgressDialogue(true)
        val beforeConvertedBody = getUserDetails()!!
        balanceDisposable = networkServiceApi.getMemberBalance(beforeConvertedBody.memberId).
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe({

            showProgressDialogue(false)
            if (it.isSuccessful && it.code() == 200) {
                val body = it.body()?.string().orEmpty()
                // A 200 body can still carry an error payload. Only a first error whose code
                // equals API_ERROR_CODE stops here and leads to the maintenance dialog. Any other
                // error payload, or one Gson cannot parse, falls through to balance parsing below.
                if (body.contains("errors")) {
                    try {
                        val gson = Gson()
                        val rs = gson.fromJson(body, ErrorsRs::class.java)
                        //Check App Version
                        if (rs.errors.first().validationCode.equals(AppUtils.API_ERROR_CODE)) {
                            showProgressDialogue(false)
                            this@PointsDotComFragment.showCustomDialog(
                                "Dialogue_Error", false,
                                rs.errors.first().validationMessage.toString(),
                                onOkClick = { MaintenanceDialogHelper().show(requireActivity()) }
                            )
                            return@subscribe
                        }
                    } catch (e: Exception) {
                    }
                }
                val gson = Gson()
                val balanceResponse = gson.fromJson(body, MemberBalance::class.java)

                // first() throws if the currencies list is empty.
                memberBalance = balanceResponse.currencies.first().amount.toInt()
                apiCall()
            } else if (it.code() == 403) {
                // Dropped before refreshing, so a later "TokenUpdated" starts a fresh fetch
                // through the observer.
                balanceDisposable?.dispose()
                refreshTokenCall(refreshTokenLiveData)
            } else {
                val gson = Gson()
                val rs = gson.fromJson(it.errorBody()?.charStream(), ErrorsRs::class.java)
                this@PointsDotComFragment.showCustomDialog(
                    "Dialogue_Error", false,
                    rs.errors.first().validationMessage
                )
            }
        }, {
            showProgressDialogue(false)
            this@PointsDotComFragment.showCustomDialog(
                "Dialogue_Error", false,
                ErrorCodes.E0002.error
            )

        })
    }


    /**
     * The keys written here are the ones onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PointsDotComFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Logs a redirect event and a screen view for PointsExchange. The SharedViewModel is scoped to
     * the activity so the host sees the showBottomBar and selectBottomTab changes. A detached
     * fragment throws here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        val bundle = Bundle()
        bundle.putString("destination", "PointsExchange")
        analytics.logEvent("external_sso_redirect", bundle)
        val bundle1 = Bundle()
        bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PointsExchange")
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        sharedViewModel = activity?.let { ViewModelProvider(it).get(SharedViewModel::class.java) } ?: throw Exception("Invalid Activity")
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stays hidden while the fragment sits on the back stack, because the bar is restored only
        // in onDestroy.
        sharedViewModel.showBottomBar.value = false
        return binding.root
    }

    override fun onDestroy() {
        // Disposes both subscriptions so no response callback runs against a destroyed fragment.
        disposable?.dispose()
        balanceDisposable?.dispose()
        sharedViewModel.showBottomBar.value = true
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerBinding.homeBtn.setImageResource(AppResources.AppIconRes.HOME_ICON)
        binding.headerBinding.homeBtn.apply {
            visible()
            setSafeOnClickListener {
                gotoHome()
            }
        }

        binding.headerBinding.backBtn.apply {
            visible()
            setSafeOnClickListener {
                activity?.onBackPressed()
            }
        }
        binding.headerBinding.notificationHeader.gone()
        binding.headerBinding.viewSwitcher.gone()
        binding.headerBinding.ivGps.gone()
        binding.headerBinding.title.text = "Points Exchange"

        // Runs on every view creation, and the isFromDestroy branch below also selects REDEEM.
        if ("1" == param2) sharedViewModel.selectBottomTab.value = "REDEEM"

        // On recreation the existing page is kept, so only the view-scoped observer is attached
        // again.
        if (isFromDestroy) {
            sharedViewModel.selectBottomTab.value = "REDEEM"
            isFromDestroy = false
            // LiveData hands its latest value to a new observer. Clearing it first keeps an old
            // "TokenUpdated" from starting another fetch.
            refreshTokenLiveData.value = ""
            attachObserver()
        } else {
            attachObserver()
            GetMemberBalance()
            // Set only on first creation; the web view kept across view recreation retains this
            // listener.
            binding.webView.setListener(activity, this)
        }
    }







    /**
     * Bound to viewLifecycleOwner, so it is removed in every onDestroyView, which is why both
     * branches of onViewCreated call it.
     */
    private fun attachObserver() {
        refreshTokenLiveData.observe(viewLifecycleOwner) { tokenState ->
            if (tokenState == "TokenUpdated") {
                GetMemberBalance()
            }
        }
    }

    private fun initViews() {
    }


    /**
     * Page loading reuses the same progress dialog as the network calls, shown on start and hidden
     * on finish or error.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        showProgressDialogue(true)
    }

    override fun onPageFinished(url: String?) {
        showProgressDialogue(false)
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        showProgressDialogue(false)
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {
    }


    /**
     * Builds a JSON body with memberValidation.identifyingFactors and memberValidationResponse.
     * The user's email fills both memberId and email. Missing user fields are written as JSON
     * null.
     */
    private fun apiCall() {
        showProgressDialogue(true)

        var requestObject = JsonObject()
        requestObject.addProperty("application", "https://lcp.points.com/v1/apps/YOUR_APP_ID")
        var memberValidation = JsonObject()
        requestObject.add("memberValidation", memberValidation)
        var identifyingFactors = JsonObject()
        identifyingFactors.addProperty("memberId", getUserDetails()?.email)
        // Removes all whitespace, for example "Mary Ann" becomes "MaryAnn"; lastName below is
        // treated the same way.
        identifyingFactors.addProperty("firstName", getUserDetails()?.firstName?.replace("\\s".toRegex(), ""))
        identifyingFactors.addProperty("lastName", getUserDetails()?.lastName?.replace("\\s".toRegex(), ""))
        identifyingFactors.addProperty("programCode", "AIRME")
        identifyingFactors.addProperty("email", getUserDetails()?.email)
        memberValidation.add("identifyingFactors", identifyingFactors)
        var memberValidationResponse = JsonObject()
        requestObject.add("memberValidationResponse", memberValidationResponse)
        // Sends whatever GetMemberBalance stored just before calling here.
        memberValidationResponse.addProperty("balance", memberBalance)
        memberValidationResponse.addProperty("programCode", "AIRME")
        memberValidationResponse.addProperty("countryCode", getUserDetails()?.country)
        val gson = GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .create()
        // The request body must be set on the shared builder before create(). The lazy block does
        // both on first use, in the request below.
        val networkServiceApi: PointsApiService by lazy {
            PointsApiService.builder.setRequestBody(requestObject.toString().trim())
            PointsApiService.builder.create()
        }
        disposable = networkServiceApi
            .CreateMvDelegateCall(requestObject)
            .subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe({

                showProgressDialogue(false)
                val pointsModel: PointsModel?
                if (it.isSuccessful) {
                    val body = it.body()?.string()
                    showTimber(requireContext(), "MyPoints $body")

                    pointsModel = Gson().fromJson(body, PointsModel::class.java)

                    // The page to load is the base WALLET_URL followed by the self href of the
                    // parsed response.
                    binding.webView.loadUrl(BuildConfig.WALLET_URL + pointsModel?.links?.self?.href)


                } else if (it.code() == 400) {
                    // A 400 shows the generic E0002 message instead of parsing the error body.
                    this@PointsDotComFragment.showCustomDialog(
                        "Dialogue_Error", false,
                        ErrorCodes.E0002.error,
                    )
                } else if (it.code() == 403) {
                    // Like the balance call, a 403 restarts from GetMemberBalance once the token
                    // is updated.
                    disposable?.dispose()
                    refreshTokenCall(refreshTokenLiveData)
                } else {
                    val gson = Gson()
                    // Other codes show the first validation message from the error body.
                    val rs = gson.fromJson(it.errorBody()?.charStream(), ErrorsRs::class.java)
                    this@PointsDotComFragment.showCustomDialog(
                        "Dialogue_Error", false,
                        rs.errors.first().validationMessage,
                        onOkClick = {
                        }
                    )
                }
            }, {
                showProgressDialogue(false)
                // Missing connectivity gets its own string resource, and every other failure shows
                // E0002.
                if (it is NoInternetConnectionException) {
                    this@PointsDotComFragment.showCustomDialog(
                        "Dialogue_Error", false,
                        getString(AppResources.StringResources.NO_INTERNET_CONNECTION),
                        onOkClick = {},
                        onCancelClick = {

                        }, )

                } else this@PointsDotComFragment.showCustomDialog(
                    "Dialogue_Error", false,
                    ErrorCodes.E0002.error,
                    onOkClick = {},
                    onCancelClick = {

                }, )
            })
    }


    override fun onDestroyView() {
        // Detaches binding.root so it has no parent if it is returned from onCreateView
        // again. Android rejects adding a view that already has a parent.
        if (binding.root != null) {
            val parent = binding.root.getParent() as ViewGroup?
            parent?.removeView(binding.root)

        }
        // Read by onViewCreated to skip reloading when the view comes back.
        isFromDestroy = true
        super.onDestroyView()
    }

    /**
     * Stops any page load still running and hides progress, so the dialog does not stay visible
     * after the fragment leaves its activity.
     */
    override fun onDetach() {
        binding.webView.stopLoading()
        binding.webView.removeAllViews()
        showProgressDialogue(false)
        super.onDetach()
    }

}
