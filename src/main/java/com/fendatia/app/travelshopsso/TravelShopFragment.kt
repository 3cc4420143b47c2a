/*
 * Opens an external shop page in a web view, signed in as the current user. onCreate reads two
 * string arguments, logs analytics events and gets the SharedViewModel scoped to the activity.
 * onViewCreated sets up the header and picks the reward type from the second argument. It then
 * encrypts a query string of user details and a stored token, sends it with a device id as HTTP
 * headers, and loads the page only when the device is connected. The isFromDestroy flag, set in
 * onDestroyView, makes a recreated view skip that setup. Page callbacks show and hide the progress
 * dialog.
 */
package com.fendatia.app.travelshopsso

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
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.utils.SharedViewModel
import com.fendatia.app.utils.gotoHome
import com.fendatia.app.utils.isConnected
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showTimber
import com.fendatia.app.utils.userDetails
import com.google.firebase.analytics.FirebaseAnalytics
import im.delight.android.webview.AdvancedWebView
import unnamed.gone
import unnamed.visible

class TravelShopFragment : BaseFragment(), AdvancedWebView.Listener {

    private var webView: AdvancedWebView? = null
    private var firstArgument: String? = null
    private var secondArgument: String? = null
    /**
     * Set when only the view is torn down while the fragment lives on; onViewCreated reads it once
     * and clears it.
     */
    var isFromDestroy = false

    lateinit var sharedViewModel: SharedViewModel
    /**
     * Starts as "redeem" and keeps its current value when the second argument is "HOME" in any
     * letter case.
     */
    var rewardType = "redeem"
    val refreshTokenLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Holds the last encrypted string sent in the memberinfo header.
     */
    var memberInfo: String? = ""

    val binding: LocalWebViewFragmentBinding by FragmentBindingDelegate(AppResources.LayoutIds.travelShop)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstArgument = it.getString("param1")
            secondArgument = it.getString("param2")
        }

        val bundleE = Bundle()
        bundleE.putString("destination", "TravelShop")
        analytics.logEvent("external_sso_redirect", bundleE)

        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "TravelShop")
        })
        // Scoped to the activity so the bottom bar and tab values are shared with it; throws if
        // the fragment has no activity yet.
        sharedViewModel = activity?.let { ViewModelProvider(it).get(SharedViewModel::class.java) } ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hidden on every view creation but shown again only in onDestroy, not in onDestroyView.
        sharedViewModel.showBottomBar.value = false

        return binding.root
    }

    override fun onDestroy() {
        sharedViewModel.showBottomBar.value = true
        webView?.onDestroy()
        webView = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        (binding.root.parent as ViewGroup?)?.removeAllViews()
        isFromDestroy = true
        super.onDestroyView()
    }

    override fun onDetach() {
        // Stops any load still running and hides the progress dialog so it is not left on screen
        // after detach.
        webView?.stopLoading()
        webView?.removeAllViews()
        showProgressDialogue(false)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerBinding.let { headerInfo ->
            headerInfo.homeBtn.setImageResource(AppResources.AppIconRes.homeIcon)
            with(headerInfo.homeBtn) {
                visible()
                setSafeOnClickListener {
                    gotoHome()
                }
            }

            with(headerInfo.backBtn) {
                visible()
                setSafeOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
            with(headerInfo.notificationHeader) {
                gone()
            }
            with(headerInfo.viewSwitcher) {
                gone()
            }
            with(headerInfo.ivGps) {
                gone()
            }
            headerInfo.title.text = "Travel Shop"
        }


        // "1" picks the collect tab. Any other value except "HOME" picks redeem, and that includes
        // null, since a null String's equals returns false. "HOME" leaves both the tab and
        // rewardType as they were.
        if (secondArgument == "1") {
            sharedViewModel.selectBottomTab.value = "COLLECT"
            rewardType = "collect"
        } else if (!secondArgument.equals("HOME", ignoreCase = true)) {
            sharedViewModel.selectBottomTab.value = "REDEEM"
            rewardType = "redeem"
        }
        webView = binding.webView
        // The view was only recreated; the page is not loaded again
        if (isFromDestroy) {
            isFromDestroy = false
            return
        }

        // Maps the stored country code to the userCountry value; for example "BH" gives "BA", and
        // an unknown or null country falls back to "UAE".
        val country = when (userDetails?.country) {
            "AE" -> {
                "UAE"
            }
            ("BH") -> {
                "BA"
            }
            ("QA") -> {
                "QA"
            }
            else -> "UAE"
        }
        showTimber(requireContext(), "CountryIS $country")
        // The plain text is key=value pairs joined by "&". For a Qatar user on the collect tab it
        // contains type=collect&userCountry=EN-QA. Missing user fields appear as the text "null".
        memberInfo = TravelShopEncryptor.encrypt(
            "userName=${userDetails?.firstName}&emailID=${userDetails?.email}&memberId=${
                userDetails?.memberId
            }&type=$rewardType&userCountry=EN-$country&authToken=${encryptedSp.getString(
                "EXTRA_TOKEN",
                ""
            )}"
        )

        // Headers are added before loadUrl so the first request carries them.
        webView?.addHttpHeader("Content-Type", "application/x-www-form-urlencoded")
        webView?.addHttpHeader("udid", encryptedSp.getString("PREF_DeviceID", ""))
        webView?.addHttpHeader("memberinfo", memberInfo)
        webView?.setListener(activity, this)

        if (requireContext().isConnected) {
            webView?.loadUrl(BuildConfig.TRAVEL_SHOP_URL,true)
        } else {
            // Nothing retries the load; the page stays blank until the view is created again.
            showCustomDialog("Dialogue_Error", false, "Please connect to internet", "Close")
        }
    }

    /**
     * External page requests and downloads are ignored.
     */
    override fun onExternalPageRequest(url: String?) {
    }

    /**
     * The dialog shows on each page start and hides on finish or on error, so a failed load does
     * not leave it spinning.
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

    companion object {
        /**
         * Only the second argument affects behaviour, through the tab and reward choice in
         * onViewCreated.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TravelShopFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
