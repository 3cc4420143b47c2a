/*
 * Exercises joining and the first log-in through Robolectric: the onboarding choice, the sign-up
 * form and its field errors, e-mail verification by deep link, the SMS code, joining with a card
 * number and choosing a country. Each screen is built with Robolectric.buildActivity, and the
 * screen it moves to is read from shadowOf(activity).nextStartedActivity and then built from that
 * intent, so the app's own intents carry data between steps. Dialog text is read from
 * ShadowDialog's latest dialog. The StubServer's outbox supplies the link and code a member would
 * receive, and server.session shows what the server stored. The store is cleared before each test
 * and Koin stopped after.
 */
package com.fendatia.app.signup

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.fendatia.app.AppTest
import com.fendatia.app.R
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.ui.countryselection.CountrySelectionActivity
import com.fendatia.app.ui.email_verification.EmailVerificationFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.localwebview.LocalWebViewFragment
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.ui.login.otp.OtpVerificationActivity
import com.fendatia.app.ui.onboardingselection.OnboardingSelectionActivity
import com.fendatia.app.ui.signup.SignupActivity
import com.fendatia.app.ui.signupcarddetails.SignupCardDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SignupTest : AppTest() {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /** The store outlives a test: each starts from a fresh install. */
    @Before
    fun clearStore() = EncryptedSp.instance.clear()

    /**
     * Reads the most recent dialog, so it fails with a null error if no dialog was shown.
     */
    private val dialogText get() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.card_item_second_text).text.toString()
    /**
     * The dialog's first text view acts as its OK button.
     */
    private fun tapDialogOk() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.card_item_first_text).performClick(); settle() }

    /**
     * The intent parameter lets a test open the screen with the intent an earlier screen started.
     */
    private fun signupScreen(intent: Intent = Intent(app, SignupActivity::class.java)) = Robolectric.buildActivity(SignupActivity::class.java, intent).setup().get().also { settle() }
    private fun loginScreen(intent: Intent = Intent(app, LoginActivity::class.java)) = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also { settle() }

    /** Fills the form as a new member would and sends it. */
    private fun SignupActivity.submit(email: String, mobile: String = "971509876543", first: String = "Lina", password: String = "Palm#Tree7") {
        // The layout names don't match their contents: addressLayout takes the first name,
        // cityLayout the last name, phoneLayout the e-mail and postcodeLayout the mobile number.
        listOf(binding.addressLayout to first, binding.cityLayout to "Haddad", binding.phoneLayout to email, binding.postcodeLayout to mobile,
            binding.passwordLayout to password, binding.confirmLayout to password).forEach { (layout, text) -> layout.editText!!.setText(text) }
        // Every submit ticks the check box, so the only refusals a test sees come from the fields
        // or the server.
        binding.checkBox.isChecked = true
        binding.submitButton.performClick()
        settle()
    }

    @Test
    fun logInOffersThreeWaysToJoin() {
        val login = loginScreen()
        login.binding.secondaryButton.performClick()
        // The chooser is built from the intent the log-in screen started, as the real flow opens
        // it.
        val choose = Robolectric.buildActivity(OnboardingSelectionActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // Proceed stays disabled until an option is chosen.
        assertFalse(choose.binding.proceed.isEnabled)
        for ((option, screen) in listOf(choose.binding.optionTwo to SignupActivity::class.java, choose.binding.optionThree to SignupCardDetailsActivity::class.java)) {
            option.isChecked = true
            choose.binding.proceed.performClick()
            assertEquals(screen.name, shadowOf(choose).nextStartedActivity.component!!.className)
            settle(1000)
        }
        // The first option starts no screen and only finishes the chooser.
        choose.binding.optionOne.isChecked = true
        choose.binding.proceed.performClick()
        assertTrue(choose.isFinishing)
    }

    @Test
    fun newMemberSignsUpVerifiesTheEmailAndLogsIn() {
        val signup = signupScreen()
        // Tapping the message opens a LocalWebViewFragment over the form and shows the progress
        // container; back removes both.
        signup.binding.messageText.performClick()
        settle()
        assertTrue(signup.supportFragmentManager.findFragmentById(R.id.form_frame) is LocalWebViewFragment)
        assertEquals(View.VISIBLE, signup.binding.progressContainer.visibility)
        signup.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(View.GONE, signup.binding.progressContainer.visibility)

        signup.submit("lina@fendatia.test")
        assertEquals(app.getString(R.string.signup_done), dialogText)
        tapDialogOk()
        assertEquals(LoginActivity::class.java.name, shadowOf(signup).nextStartedActivity.component!!.className)
        // An unverified member gets no next screen, only the dialog read below.
        assertNull(logIn("lina@fendatia.test", "Palm#Tree7"))
        assertEquals("Please verify your e-mail address first.", dialogText)

        // The body of the last mail sent to the new address is the verification link itself.
        val link = server.outbox("lina@fendatia.test").last()["body"].asString
        // The same link is opened twice: the first time verifies, the second shows it is no longer
        // valid.
        for (message in listOf(R.string.email_verified, null)) {
            val page = loginScreen(Intent(app, LoginActivity::class.java).putExtra("deep_link", link))
                .supportFragmentManager.findFragmentById(R.id.fragment_container) as EmailVerificationFragment
            assertEquals(message?.let { app.getString(it) } ?: "This link is not valid any more.", page.binding.descriptionText.text.toString())
        }

        // With the e-mail verified, log-in now starts the code screen, built here from that
        // intent.
        val pin = Robolectric.buildActivity(OtpVerificationActivity::class.java, logIn("lina@fendatia.test", "Palm#Tree7")).setup().get()
        settle()
        // The last four characters of the last text sent to the mobile number are the code.
        pin.binding.otpInput.setText(server.outbox("971509876543").last()["body"].asString.takeLast(4))
        pin.binding.primaryButton.performClick()
        settle()
        assertEquals(HomeActivity::class.java.name, shadowOf(pin).nextStartedActivity.component!!.className)
        assertEquals("Lina", EncryptedSp.instance.getUser()!!.firstName)
    }

    /** Logs in on the log-in screen; the screen it moves on to, or null. */
    private fun logIn(email: String, password: String): Intent? {
        val login = loginScreen()
        login.binding.emailInput.setText(email)
        login.binding.codeInput.setText(password)
        login.binding.submitButton.performClick()
        settle()
        return shadowOf(login).nextStartedActivity
    }

    @Test
    fun invalidFieldsShowTheirErrorsAndATakenEmailIsRefused() {
        val signup = signupScreen()
        // Every field is wrong at once: a name with a digit, an e-mail without a domain ending, an
        // unaccepted mobile and a password breaking the rules.
        signup.submit("lina@fendatia", mobile = "97450123456", first = "L1na", password = "palmtree")
        assertNull(shadowOf(signup).nextStartedActivity)
        assertEquals("Name must contain letters only.", signup.binding.addressLayout.error)
        assertEquals("Please enter a valid email address", signup.binding.phoneLayout.error)
        assertEquals(app.getString(R.string.signup_mobile_invalid), signup.binding.postcodeLayout.error)
        assertEquals(app.getString(R.string.signup_password_rules), signup.binding.passwordLayout.error)
        // No dialog shows, unlike the server refusal below.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // Only the e-mail is wrong now: it belongs to an account the server already holds.
        signup.submit("sara@fendatia.test")
        assertEquals("An account with this e-mail already exists.", dialogText)
    }

    @Test
    fun memberJoinsWithTheCardTheyHold() {
        val card = Robolectric.buildActivity(SignupCardDetailsActivity::class.java).setup().get().also { settle() }
        val number = card.binding.firstInputLayout.editText!!
        // Five digits are refused with an error and no screen is started.
        number.setText("60110")
        card.binding.primaryButton.performClick()
        assertEquals(app.getString(R.string.card_details_invalid), number.error)
        settle(1500)
        // Thirteen digits are accepted and sign-up is started.
        number.setText("6011000000099")
        card.binding.primaryButton.performClick()
        // The sign-up screen is built from the card screen's intent, which is how the number
        // reaches sign-up.
        signupScreen(shadowOf(card).nextStartedActivity).submit("kareem@fendatia.test")
        assertEquals(app.getString(R.string.signup_done), dialogText)
        // The server's session shows the card number arrived with the sign-up.
        assertEquals("6011000000099", server.session("kareem@fendatia.test")["cardNumber"].asString)
    }

    @Test
    fun chosenCountryIsStoredForTheScreensThatReadIt() {
        val choose = Robolectric.buildActivity(CountrySelectionActivity::class.java).setup().get().also { settle() }
        assertFalse(choose.proceed.isEnabled)
        // Tapping the country stores "QA" at once, before proceed; "AE" is only the fallback given
        // to getString.
        choose.tv_qatar.performClick()
        assertEquals("QA", EncryptedSp.instance.getString("EXTRA_CountryID", "AE"))
        choose.proceed.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(choose).nextStartedActivity.component!!.className)
        // A new sign-up screen preselects the stored country in its spinner.
        assertEquals("Qatar", signupScreen().binding.dropdownSpinner.selectedItem)
    }
}
