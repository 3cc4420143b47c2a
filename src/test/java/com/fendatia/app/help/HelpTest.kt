/*
 * Checks where each help row leads, both from the signed-in home activity and from the log-in
 * screen. The helpers click a view, let pending work finish, then return the newest fragment, so a
 * test moves forward with tap and returns with back(). The same HelpFragment binding is reused
 * across several rows, so every back() must land on that help screen again. page() pairs the URL
 * the web view last loaded with its header title, so one assertEquals checks both.
 */
package com.fendatia.app.help

import android.Manifest
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fendatia.app.AppTest
import com.fendatia.app.BuildConfig
import com.fendatia.app.R
import com.fendatia.app.ui.helpscreen.ContactUsFragment
import com.fendatia.app.ui.helpscreen.FaqsFragment
import com.fendatia.app.ui.helpscreen.HelpFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.localwebview.LocalWebViewFragment
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.ui.my_fendatia.MyFendatiaFragment
import io.smooch.ui.ConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HelpTest : AppTest() {
    /**
     * Takes the most recently added fragment from the manager's list rather than looking up a
     * container, and throws NoSuchElementException when no fragment is attached.
     */
    private fun AppCompatActivity.top() = supportFragmentManager.fragments.last()
    /**
     * The settle() before top() lets the click's transaction commit, so the fragment returned is
     * the one the click opened rather than the screen it left.
     */
    private fun AppCompatActivity.tap(view: View): Fragment {
        view.performClick()
        settle()
        return top()
    }
    /**
     * Back goes through the OnBackPressedDispatcher and then settles, so the popped fragment is
     * gone before the next tap reads top().
     */
    private fun AppCompatActivity.back() = onBackPressedDispatcher.onBackPressed().also { settle() }

    /**
     * Signs in before building, so HomeActivity starts with a stored session.
     */
    private fun home(): HomeActivity {
        signIn()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }
    }

    /**
     * There is no signIn() here: the log-in path reaches help without a session.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { settle() }

    /** The page a web-page screen loaded and the title it shows. */
    private fun LocalWebViewFragment.page() = shadowOf(binding.webView).lastLoadedUrl to binding.headerBinding.tvTitleBar.text.toString()

    @Test
    fun helpRowsFromMyAccountOpenContactFaqsPagesAndChat() {
        val home = home()
        // Places the account screen directly instead of navigating to it; the settle() that
        // follows commits the transaction before top() casts the result.
        home.fragmentReplaceHelperForFragment(MyFendatiaFragment.newInstance(), true, false)
        settle()
        val help = home.tap((home.top() as MyFendatiaFragment).binding.llHelp) as HelpFragment
        assertTrue(home.tap(help.binding.llContactus) is ContactUsFragment)
        // Returning after each row keeps the held help binding attached to the visible fragment,
        // so the next row click is handled.
        home.back()
        assertTrue(home.tap(help.binding.llFaqs) is FaqsFragment)
        home.back()
        // About loads a bundled asset, while Privacy Policy is BuildConfig.BASE_URL plus a path,
        // so the two cases cover both kinds of page.
        assertEquals("file:///android_asset/about_air_miles.html" to "About Rewards Club", (home.tap(help.binding.llAboutFendatia) as LocalWebViewFragment).page())
        home.back()
        assertEquals(BuildConfig.BASE_URL + "info-page/privacy-policy" to "Privacy Policy", (home.tap(help.binding.llPrivacyPolicy) as LocalWebViewFragment).page())
        home.back()
        // Chat starts an activity rather than a fragment, so nextStartedActivity takes the intent
        // and the conversation screen is built from it to read the first child of its content
        // view.
        help.binding.llChat.performClick()
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("Chat with Sara Al Haddad sara@fendatia.test", (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
    }

    @Test
    fun fromLogInTheFaqPagesAreBundledAndTheTermsComeFromThisMachine() {
        val login = login()
        val help = login.tap(login.binding.arrowIcon) as HelpFragment
        // When reached from log-in, the help header hides its home button.
        assertEquals(View.GONE, help.binding.headerBinding.homeBtn.visibility)
        val faqs = login.tap(help.binding.llFaqs) as FaqsFragment
        // withIndex counts from 0, so row n opens asset p(n+1); for example the third row (n = 2)
        // must load p3.html, and every row shows the title "FAQs".
        for ((n, row) in listOf(faqs.binding.llF1, faqs.binding.llF2, faqs.binding.llF3, faqs.binding.llF4, faqs.binding.llF5).withIndex()) {
            val page = (login.tap(row) as LocalWebViewFragment).page()
            assertEquals("file:///android_asset/p${n + 1}.html" to "FAQs", page)
            login.back()
        }
        // This back() leaves the FAQ list for the help screen whose terms row is tapped next.
        login.back()
        assertEquals(BuildConfig.BASE_URL + "info-page/terms-conditions" to "Terms & Conditions",
            (login.tap(help.binding.llTermsConditions) as LocalWebViewFragment).page())
    }

    @Test
    fun contactUsByMailOrPhone() {
        val home = home()
        home.fragmentReplaceHelperForFragment(ContactUsFragment.newInstance(), true, false)
        settle()
        val contact = home.top() as ContactUsFragment
        contact.binding.imEmailUae.performClick()
        val mail = shadowOf(home).nextStartedActivity
        // The mail intent is ACTION_VIEW on a mailto URI with empty subject and body parameters;
        // action and data are compared as one pair.
        assertEquals(Intent.ACTION_VIEW to "mailto:contact.uae@example.com?subject=&body=", mail.action to mail.dataString)

        // CALL_PHONE is granted first, so the Qatar phone tap goes on to a dial intent instead of
        // stopping for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        settle()
        contact.binding.imPhoneQa.performClick()
        settle()
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+974 5555 0100", dial.action to dial.dataString)

        // With no SIM, the next phone tap shows a dialog instead of dialling, and the test reads
        // that dialog's second text line.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        settle()
        contact.binding.imPhoneUae.performClick()
        settle()
        assertEquals("Phone call not supported on this device", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.card_item_second_text).text.toString())
    }
}
