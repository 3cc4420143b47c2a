/*
 * Shows the help menu screen and wires its header and menu rows to navigation and analytics.
 * onCreateView returns a view held by a binding delegate, and onViewCreated logs a "Help" screen
 * view before calling initUI. initUI sets up the header and attaches the row click listeners. The
 * contact, FAQ, terms, privacy and about rows replace the current fragment through
 * NavigationUtils, and the three document rows log a custom event and a screen-view event before
 * navigating. The chat row opens a conversation activity, and the view model is fetched in
 * onActivityCreated.
 */
package com.fendatia.app.ui.helpscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fendatia.app.AppResources
import com.fendatia.app.databinding.FragmentHelpBinding
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.localwebview.LocalWebViewFragment
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.addSomeProperties
import com.fendatia.app.utils.setSafeOnClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import io.smooch.core.User
import io.smooch.ui.ConversationActivity
import unnamed.gone
import unnamed.visible

class HelpFragment : BaseFragment() {
    /**
     * The binding comes from a delegate keyed by a layout id, so onCreateView returns its root
     * instead of inflating with the inflater it is given.
     */
    val binding: FragmentHelpBinding by FragmentBindingDelegate(AppResources.LayoutIds.FRAGMENT_HELP)
    /**
     * Assigned in onActivityCreated, so reading it before that callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HelpTermsViewModel

    companion object {
        fun newInstance() = HelpFragment()
    }

    /**
     * Every listener and visibility change goes through binding, so this must run once the view
     * exists, which is why onViewCreated calls it last.
     */
    private fun initUI() {
        with(binding.headerBinding) {
            binding.headerBinding.backBtn.setSafeOnClickListener {
                requireActivity().onBackPressed()
            }
            binding.headerBinding.homeBtn.setSafeOnClickListener {
                NavigationUtils.gotoHome(this@HelpFragment)
            }
            // The home button is made visible by default here, and the LoginActivity check at the
            // end of this method can hide it again.
            binding.headerBinding.homeBtn.visible()
            shadow.gone()
            notificationHeader.gone()
            ivGps.gone()
            tvTitleBar.visible()
            tvTitleBar.setText("Help")
        }

        with(binding) {
            llContactus.setSafeOnClickListener {
                NavigationUtils.replaceFragmentInActivity(
                    this@HelpFragment, ContactUsFragment.newInstance(), true, false
                )
            }

            // Each tap first launches the conversation screen and then passes the current user to
            // addSomeProperties, in that order.
            llChat.setSafeOnClickListener {
                ConversationActivity.builder().show(requireContext())
                encryptedSp.addSomeProperties(User.getCurrentUser())
            }
            llFaqs.setSafeOnClickListener {
                NavigationUtils.replaceFragmentInActivity(
                    this@HelpFragment, FaqsFragment.newInstance(), true, false
                )
            }
            // All three document rows follow the same order: a custom event, a screen-view event,
            // then navigation to LocalWebViewFragment with a row-specific key and an empty second
            // argument.
            llTermsConditions.setSafeOnClickListener {
                //  event capturing
                val method = "TermsConditions"
                val bundle = Bundle()
                bundle.putString("method", method)
                // For this row, method is both the event name and the screen name, so renaming it
                // changes what analytics records.
                analytics.logEvent(method, bundle)

                // screen capturing
                analytics.logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                        putString(FirebaseAnalytics.Param.SCREEN_NAME, method)
                    }
                )
                NavigationUtils.replaceFragmentInActivity(
                    this@HelpFragment,
                    LocalWebViewFragment.newInstance("TC", ""),
                    true,
                    false
                )
            }

            llPrivacyPolicy.setSafeOnClickListener {
                //event capturing
                val method = "PrivacyPolicy"
                val bundle = Bundle()
                bundle.putString("method", method)
                analytics.logEvent(method, bundle)

                // screen capturing
                analytics.logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                        putString(FirebaseAnalytics.Param.SCREEN_NAME, method)
                    }
                )
                NavigationUtils.replaceFragmentInActivity(
                    this@HelpFragment,
                    LocalWebViewFragment.newInstance("PP", ""),
                    true,
                    false
                )
            }
            llAboutFendatia.setSafeOnClickListener {
                //event capturing
                val method = "AboutFendaTia"
                val bundle = Bundle()
                bundle.putString("method", method)
                // Event name "about" and screen name "AboutFendatia" are literals, so changing
                // method here does not change what is logged.
                analytics.logEvent("about", bundle)

                // screen capturing
                analytics.logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                        putString(FirebaseAnalytics.Param.SCREEN_NAME, "AboutFendatia")
                    }
                )
                NavigationUtils.replaceFragmentInActivity(
                    this@HelpFragment,
                    LocalWebViewFragment.newInstance("aam", ""),
                    true,
                    false
                )
            }
        }
        // This check comes after the header block, so it overrides the earlier visible() call and
        // keeps the home button hidden when the host is LoginActivity.
        if (activity is LoginActivity) {
            binding.headerBinding.homeBtn.gone()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it lasts through
        // configuration changes but not through removal of the fragment.
        viewModel = ViewModelProvider(this).get(HelpTermsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the fragment's view is created, so a recreated view logs another
        // "Help" screen view.
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "Help")
            }
        )
        // setCurrentScreen needs an Activity; if activity is null, only the screen-view event
        // above is sent.
        activity?.let {
            analytics.setCurrentScreen(it, "Help", null)
        }
        initUI()
    }
}
