/*
 * Shows a terms, privacy, about or FAQ page in a WebView under a header with back and home
 * buttons. newInstance stores a page key and a second string as arguments. onCreate copies them
 * into fields, and onViewCreated runs setupWebView. setupWebView sets up the header, installs a
 * WebViewClient and loads the URL or bundled asset that the key selects. The client lets the
 * WebView load http and https links itself and sends other schemes to an external activity or an
 * email app.
 */
package com.fendatia.app.ui.localwebview

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.MailTo
import androidx.lifecycle.ViewModelProvider
import com.fendatia.app.BuildConfig
import com.fendatia.app.R
import com.fendatia.app.databinding.LocalWebViewFragmentBinding
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.ui.signup.SignupActivity
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.setSafeOnClickListener
import unnamed.gone
import unnamed.visible

class LocalWebViewFragment : BaseFragment() {
    /**
     * binding is read through this delegate, and onCreateView returns its root as the fragment's
     * view.
     */
    private val bindingDelegate = FragmentBindingDelegate<LocalWebViewFragmentBinding>(R.layout.local_web_view_fragment)
    val binding: LocalWebViewFragmentBinding by bindingDelegate

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LocalWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
    /**
     * Created in onActivityCreated; as a lateinit property, reading it before that call throws.
     */
    lateinit var viewModel: LocalWebViewModel

    /**
     * Selects the page in setupWebView; stays null when no arguments were given, and then no page
     * is loaded.
     */
    private var pageKey: String? = null
    private var secondaryArg: String? = null
    val ARG_PARAM1: String = "param1"
    val ARG_PARAM2: String = "param2"

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.headerBinding.backBtn.setSafeOnClickListener { activity?.onBackPressed() }
        binding.headerBinding.homeBtn.setSafeOnClickListener { NavigationUtils.gotoHome(this) }
        binding.headerBinding.homeBtn.visible()
        binding.headerBinding.notificationHeader.gone()
        binding.headerBinding.ivGps.gone()
        binding.headerBinding.tvTitleBar.visible()
        // Returning true tells the WebView not to load the URL, while false lets it load normally.
        binding.webView.webViewClient = object :
            WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Only URLs that are not http or https are intercepted; an https URL skips this
                // block and returns false, so the WebView loads it in place.
                if (request?.url != null && !URLUtil.isNetworkUrl(request.url.toString())) {
                    var url = request.url.toString()
                    // The whole URL string is used as the package name in the lookup.
                    if (isPackageInstalled(url)) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } else if (url.contains("mailto:")) {
                        // EXTRA_EMAIL expects a String array, so the recipient part of the mailto
                        // URI is wrapped in a one-element array.
                        var email = Array(1) { MailTo.parse(url).to }
                        var subject = MailTo.parse(url).subject
                        val intent: Intent = Intent(Intent.ACTION_SEND)
                        intent.setType("message/rfc822")
                        intent.putExtra(Intent.EXTRA_EMAIL, email)
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                        startActivity(intent)
                    } else {
                        // Only Play Store links are swallowed here
                        return url.contains("play.google.com")
                    }
                    // Reached after an external intent is started, so the WebView does not also
                    // try to load the URL.
                    return true
                }
                return false
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && !URLUtil.isNetworkUrl(url)) {
                    if (isPackageInstalled(url)) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } else if (url.contains("mailto:")) {
                        var email = Array(1) { MailTo.parse(url).to }
                        var subject = MailTo.parse(url).subject
                        val intent: Intent = Intent(Intent.ACTION_SEND)
                        intent.setType("message/rfc822")
                        intent.putExtra(Intent.EXTRA_EMAIL, email)
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                        startActivity(intent)
                    } else {
                        // Only Play Store links are swallowed here
                        return url.contains("play.google.com")
                    }
                    return true
                }
                return false
            }
        }

        binding.webView.settings.javaScriptEnabled = true
        // Passing true clears disk files as well as the memory cache.
        binding.webView.clearCache(true)
        // Keys match exactly and case-sensitively. Any other key, or null, matches no branch, so
        // the title keeps its layout text and nothing is loaded. F1 to F9 share the FAQs title and
        // differ only in the asset file.
        when (pageKey) {
            "TC" // "Terms & Conditions"
            -> {
                binding.headerBinding.tvTitleBar.text = "Terms & Conditions"
                binding.webView.loadUrl(BuildConfig.TERMS_URL)
            }
            "PP" // "Privacy Policy"
            -> {
                binding.headerBinding.tvTitleBar.text = "Privacy Policy"
                binding.webView.loadUrl(BuildConfig.PRIVACY_URL)
            }
            "aam" // about page
            -> {
                binding.headerBinding.tvTitleBar.text = "About Rewards Club"
                binding.webView.loadUrl("file:///android_asset/about_air_miles.html")
            }
            "F1" // "FAQs"
            -> {
                binding.headerBinding.tvTitleBar.text = "FAQs"
                binding.webView.loadUrl("file:///android_asset/p1.html")
            }
            "F2" // "FAQs"
            -> {
                binding.headerBinding.tvTitleBar.text = "FAQs"
                binding.webView.loadUrl("file:///android_asset/p2.html")
            }
            "F3" // "FAQs"
            -> {
                binding.headerBinding.tvTitleBar.text = "FAQs"
                binding.webView.loadUrl("file:///android_asset/p3.html")
            }
            "F4" // "FAQs"
            -> {
                binding.headerBinding.tvTitleBar.text = "FAQs"
                binding.webView.loadUrl("file:///android_asset/p4.html")
            }
            "F5" // "FAQs"
            -> {
                binding.headerBinding.tvTitleBar.text = "FAQs"
                binding.webView.loadUrl("file:///android_asset/p5.html")
            }
            "F6" // "FAQs"
            -> {
                binding.headerBinding.tvTitleBar.text = "FAQs"
                binding.webView.loadUrl("file:///android_asset/p6.html")
            }
            "F7" // "FAQs"
            -> {
                binding.headerBinding.tvTitleBar.text = "FAQs"
                binding.webView.loadUrl("file:///android_asset/p7.html")
            }
            "F8" // "FAQs"
            -> {
                binding.headerBinding.tvTitleBar.text = "FAQs"
                binding.webView.loadUrl("file:///android_asset/p8.html")
            }
            "F9" // "FAQs"
            -> {
                binding.headerBinding.tvTitleBar.text = "FAQs"
                binding.webView.loadUrl("file:///android_asset/p9.html")
            }
        }
        // Runs after the earlier visible() call and overrides it, so the home button stays hidden
        // on the login and signup screens.
        if (activity is LoginActivity) {
            binding.headerBinding.homeBtn.gone()
        }
        if (activity is SignupActivity) {
            binding.headerBinding.homeBtn.gone()
        }
    }

    /**
     * Returns false only when the package manager throws NameNotFoundException. If context is
     * null, the safe calls give null without throwing, so the result is true.
     */
    private fun isPackageInstalled(url: String): Boolean {
        try {
            context?.packageManager?.getPackageInfo(url, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LocalWebViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments leave both fields null, and a missing entry also reads as null.
        arguments?.let {
            pageKey = it.getString(ARG_PARAM1)
            secondaryArg = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, not from the inflater passed in.
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because the header and WebView views exist only once the view has been
        // created.
        setupWebView()

    }
}
