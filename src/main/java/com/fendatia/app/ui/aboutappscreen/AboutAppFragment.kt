/*
 * Shows an about screen: it sets up the shared header with back, home and a title, and fills three
 * text fields with a fixed build label, the device manufacturer and model, and the Android
 * release. A rating row opens the app's store listing. onCreateView hands back the root of the
 * binding held by FragmentBindingDelegate. onViewCreated then logs a screen_view analytics event
 * and wires the header and texts, so the binding has to be usable by that point.
 */
package com.fendatia.app.ui.aboutappscreen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fendatia.app.AppResources
import com.fendatia.app.databinding.FragmentAboutAppBinding
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.helpscreen.HelpContactViewModel
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.setSafeOnClickListener
import unnamed.visible
import unnamed.gone

class AboutAppFragment : BaseFragment() {


    companion object {
        fun newInstance() = AboutAppFragment()
    }

    private lateinit var viewModel: HelpContactViewModel

    val binding: FragmentAboutAppBinding by FragmentBindingDelegate(AppResources.LayoutIds.fragmentAboutApp)



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(
            "screen_view", Bundle().apply { putString("screen_name", "AboutApp") }
        )
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.headerBinding.backBtn.setSafeOnClickListener {
            // The back button goes through the activity's own back handling rather than popping
            // this fragment directly, so whatever that activity does on back applies here too.
            requireActivity().onBackPressed()
        }
        binding.headerBinding.homeBtn.setSafeOnClickListener {
            NavigationUtils.gotoHome(this)
        }
        // The shared header hides or shows parts per screen: home and title are shown, while the
        // shadow, notification and GPS views are hidden.
        binding.headerBinding.homeBtn.visible()

        binding.headerBinding.shadow.gone()

        binding.headerBinding.notificationHeader.gone()

        binding.headerBinding.ivGps.gone()

        binding.headerBinding.tvTitleBar.visible()

        binding.headerBinding.tvTitleBar.text ="About App"

        binding.titleText.text = "4.2.3"

        // Build values come from the device at runtime, so the text reads as manufacturer, a
        // space, then model.
        binding.subtitleText.text = "${Build.MANUFACTURER} ${Build.MODEL}"

        binding.valueText.text = "Android ${Build.VERSION.RELEASE}"

        binding.mRating.setSafeOnClickListener {
            // The package id is read from a string resource, not from the running context, so the
            // store link follows that resource.
            val appPackageName =
                getString(AppResources.StringResources.appPackageName)
            // The market: URI is tried first; if no installed app can handle it,
            // ActivityNotFoundException switches to the https store page.
            try {
                requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // Play Store app is missing, fall back to the web listing
                requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it is shared with
        // nothing outside it.
        viewModel = ViewModelProvider(this).get(HelpContactViewModel::class.java)
    }

}
