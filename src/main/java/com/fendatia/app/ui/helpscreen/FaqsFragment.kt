/*
 * Shows a FAQ menu of five rows. Each row opens LocalWebViewFragment with its own key, F1 to F5,
 * and an empty second argument. onViewCreated logs a screen-view event and then runs setupViews.
 * setupViews sets up the shared header, wires the rows, and hides the home button when the host is
 * LoginActivity.
 */
package com.fendatia.app.ui.helpscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fendatia.app.R
import com.fendatia.app.databinding.FragmentFaqsBinding
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.localwebview.LocalWebViewFragment
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.setSafeOnClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.visible
import unnamed.gone

class FaqsFragment : BaseFragment() {

    val binding by FragmentBindingDelegate<FragmentFaqsBinding>(R.layout.fragment_faqs)

    private lateinit var viewModel: HelpFaqViewModel

    companion object {
        fun newInstance(): FaqsFragment {
            return FaqsFragment()
        }
    }

    private fun setupViews() {
        binding.headerLayout.backBtn.setSafeOnClickListener {
            // The safe call makes back a no-op when the fragment is detached, unlike
            // requireActivity, which would throw.
            activity?.onBackPressed()
        }
        binding.headerLayout.homeBtn.setSafeOnClickListener {
            NavigationUtils.gotoHome(this@FaqsFragment)
        }

        binding.headerLayout.homeBtn.visible()
        binding.headerLayout.shadow.gone()
        binding.headerLayout.notificationHeader.gone()
        binding.headerLayout.ivGps.gone()
        binding.headerLayout.tvTitleBar.visible()
        binding.headerLayout.tvTitleBar.text = "FAQs"

        // All five rows pass the same true and false flags to replaceFragmentInActivity. They
        // differ only in the key given to LocalWebViewFragment.newInstance.
        binding.llF1.setSafeOnClickListener {
            NavigationUtils.replaceFragmentInActivity(this@FaqsFragment, LocalWebViewFragment.newInstance("F1",""), true, false)
        }
        binding.llF2.setSafeOnClickListener {
            NavigationUtils.replaceFragmentInActivity(this@FaqsFragment, LocalWebViewFragment.newInstance("F2",""), true, false)
        }
        binding.llF3.setSafeOnClickListener {
            NavigationUtils.replaceFragmentInActivity(this@FaqsFragment, LocalWebViewFragment.newInstance("F3",""), true, false)
        }
        binding.llF4.setSafeOnClickListener {
            NavigationUtils.replaceFragmentInActivity(this@FaqsFragment, LocalWebViewFragment.newInstance("F4",""), true, false)
        }
        binding.llF5.setSafeOnClickListener {
            NavigationUtils.replaceFragmentInActivity(this@FaqsFragment, LocalWebViewFragment.newInstance("F5",""), true, false)
        }

        // This runs after homeBtn.visible() above, so under LoginActivity the home button stays
        // hidden.
        if(activity is LoginActivity) {
            binding.headerLayout.homeBtn.gone()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model lasts as long as this fragment instance.
        viewModel = ViewModelProvider(this).get(HelpFaqViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The declared type is nullable, but the delegate-backed binding always returns its root
        // here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "FAQs")
        })
        setupViews()
    }
}
