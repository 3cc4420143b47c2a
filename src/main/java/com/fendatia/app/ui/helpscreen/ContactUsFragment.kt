/*
 * Shows a contact screen with three email addresses and three phone numbers. Each entry opens a
 * mail composer or places a call when tapped. onViewCreated logs a screen-view analytics event and
 * then runs setupViews. setupViews sets up the shared header and binds every entry through
 * bindEmailAddress or bindPhoneNumber. Before calling, a phone tap checks the SIM state and shows
 * an error dialog instead when no SIM is present.
 */
package com.fendatia.app.ui.helpscreen

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fendatia.app.R
import com.fendatia.app.databinding.FragmentContactUsBinding
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.visible
import unnamed.gone

class ContactUsFragment : BaseFragment() {

    /**
     * The layout is inflated through the delegate, so onCreateView only hands back its root and
     * setupViews can use the header and entry views.
     */
    val binding by FragmentBindingDelegate<FragmentContactUsBinding>(R.layout.fragment_contact_us)

    private lateinit var viewModel: HelpContactViewModel

    companion object {
        fun newInstance(): ContactUsFragment {
            return ContactUsFragment()
        }
    }

    private fun setupViews() {
        binding.header.backBtn.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.header.homeBtn.setSafeOnClickListener {
            NavigationUtils.gotoHome(this@ContactUsFragment)
        }

        // These header toggles suit this screen: the title and home button are shown, and the
        // shadow, notification and GPS parts are hidden.
        binding.header.homeBtn.visible()
        binding.header.shadow.gone()
        binding.header.notificationHeader.gone()
        binding.header.ivGps.gone()
        binding.header.tvTitleBar.visible()
        binding.header.tvTitleBar.text = "Contact Us"

        bindEmailAddress("contact.uae@example.com", binding.imEmailUae)
        bindEmailAddress("contact.bahrain@example.com", binding.imEmailBh)
        bindEmailAddress("contact.qatar@example.com", binding.imEmailQa)

        bindPhoneNumber(phone = "+971 4 555 0100", textView = binding.imPhoneUae)
        bindPhoneNumber(phone = "+973 5555 0100", textView = binding.imPhoneBh)
        bindPhoneNumber(phone = "+974 5555 0100", textView = binding.imPhoneQa)

        // This must run after homeBtn.visible() above, so that under LoginActivity the button ends
        // up hidden rather than shown.
        if(activity is LoginActivity) {
            binding.header.homeBtn.gone()
        }
    }

    // Devices without a telephony service count as able to call
    private fun hasSimCard(): Boolean {
        // With no context, the safe cast yields null, simState is null, and null !=
        // SIM_STATE_ABSENT gives true. So only a reported absent SIM returns false, while locked
        // or unknown states still allow the call.
        val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephonyManager?.simState != TelephonyManager.SIM_STATE_ABSENT
    }

    private fun bindPhoneNumber(phone: String, textView: TextView) {
        textView.text = phone
        // The link movement method lets clickable spans in the text react to touches. The plain
        // phone text here relies on the click listener below.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setSafeOnClickListener {
            // The SIM check runs at tap time, so a SIM removed after the screen opened is still
            // detected.
            if (hasSimCard())
                AppUtils.callUs(requireActivity(), phone)
            else
                this@ContactUsFragment.showCustomDialog(
                    "Dialogue_Error",
                    false,
                    "Phone call not supported on this device",
                    "ok"
                )
        }
    }

    private fun bindEmailAddress(emailAddress: String, textView: TextView) {
        // The span's click callback receives the clicked text as it and opens a mailto composer
        // with an empty subject and body. StyleSpan(NORMAL) keeps the address in regular weight.
        textView.text = (AppUtils.getTextWithSpanWithClick(
            context = activity,
            text = emailAddress,
            spanTextBold = emailAddress,
            boldStyle = StyleSpan(Typeface.NORMAL)
        ) {
            AppUtils.mailtoTypeEmailCreation(
                activity = activity,
                address = arrayOf(it),
                subject = "",
                body = ""
            )
        })
        textView.movementMethod = LinkMovementMethod.getInstance()
        // This listener covers taps on the view outside the span. It uses requireActivity, which
        // throws if the fragment is detached.
        textView.setSafeOnClickListener {
            AppUtils.mailtoTypeEmailCreation(
                activity = requireActivity(),
                address = arrayOf(emailAddress),
                subject = "",
                body = ""
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment through ViewModelProvider(this).
        viewModel = ViewModelProvider(this).get(HelpContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "ContactUs")
        })
        setupViews()
    }
}
