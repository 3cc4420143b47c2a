/*
 * Runs the log-in flows end to end: credentials, PIN, deep links, biometric log-in after a
 * log-out, password reset and failed token refresh, against a test server whose outbox keeps each
 * message it sends. logIn fills both fields, submits and returns the intent the screen started, or
 * null when it stayed. The PIN is the last four characters of the newest outbox message for the
 * mobile, and verify returns the intent started once it is entered. The encrypted store is cleared
 * before each test and Koin is stopped after, because both outlive a single test.
 */
package com.fendatia.app.login

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import com.fendatia.app.AppTest
import com.fendatia.app.R
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.ui.collect_details.CollectDetailsFragment
import com.fendatia.app.ui.forgotpassword.ForgotActivity
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.ui.login.otp.OtpVerificationActivity
import com.fendatia.app.ui.resetpassword.ResetPasswordFragment
import com.fendatia.app.ui.splash.SplashActivity
import com.fendatia.app.utils.getUserPasswordFromKeyStore
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import unnamed.logoutApp
import java.time.Duration

class LoginTest : AppTest() {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /** The store outlives a test: each starts from a fresh install. */
    @Before
    fun clearStore() = EncryptedSp.instance.clear()

    private val sp get() = EncryptedSp.instance
    private val mobile = "971501234567"
    /**
     * Dialog text sits in card_item_second_text, and card_item_first_text acts as the OK button.
     */
    private val dialogText get() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.card_item_second_text).text.toString()
    private fun tapDialogOk() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.card_item_first_text).performClick(); settle() }

    private fun loginScreen(intent: Intent = Intent(app, LoginActivity::class.java)) =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also { settle() }

    /** Logs in on the log-in screen; the screen it moves on to (the PIN screen), or null. */
    private fun logIn(email: String, password: String, login: LoginActivity = loginScreen()): Intent? {
        login.binding.emailInput.setText(email)
        login.binding.codeInput.setText(password)
        login.binding.submitButton.performClick()
        settle()
        // nextStartedActivity removes the intent it returns, so each call sees only what this
        // submit started.
        return shadowOf(login).nextStartedActivity
    }

    private fun pinScreen(intent: Intent) = Robolectric.buildActivity(OtpVerificationActivity::class.java, intent).setup().get().also { settle() }
    /**
     * last() throws when nothing has been sent to the mobile, and takeLast(4) reads the code from
     * the end of the body.
     */
    private fun lastPin() = server.outbox(mobile).last()["body"].asString.takeLast(4)

    private fun OtpVerificationActivity.verify(pin: String): Intent? {
        binding.otpInput.setText(pin)
        binding.primaryButton.performClick()
        settle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun logInWithPinGoesHomeWithTheSessionStoredThatSplashReads() {
        val otp = logIn("sara@fendatia.test", "Welcome#2024")!!
        assertEquals(OtpVerificationActivity::class.java.name, otp.component!!.className)
        val pin = pinScreen(otp)
        // The PIN screen title is built from the otp_sent_to string with the mobile number.
        assertEquals(app.getString(R.string.otp_sent_to, mobile), pin.binding.titleText.text.toString())
        assertEquals(HomeActivity::class.java.name, pin.verify(lastPin())!!.component!!.className)
        // Each part of the session is checked: the member, the logged-in flag, the password in the
        // key store, and both tokens.
        assertEquals("100001", sp.getUser()!!.memberId)
        assertTrue(sp.getBoolean("PREF_IS_LOGGED_IN", false))
        assertEquals("Welcome#2024", app.getUserPasswordFromKeyStore())
        assertTrue(sp.getString("EXTRA_TOKEN", "")!!.isNotEmpty() && sp.getString("EXTRA_REFRESH_TOKEN", "")!!.isNotEmpty())

        // A restart: the splash finds the stored session and goes home
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle(2000)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun sharedLinkThatOpenedLogInOpensItsPartnerOnceHomeWhichRegistersTheMember() {
        // The link carries a collect partner id as a query parameter and is passed to log-in as
        // the deep_link extra.
        val link = "https://apps.rewards.example/mobile?collectPartnerID=100"
        val otp = logIn("sara@fendatia.test", "Welcome#2024", loginScreen(Intent(app, LoginActivity::class.java).putExtra("deep_link", link)))!!
        // The intent verify returns is used to build HomeActivity, so the link passes from log-in
        // through the PIN screen to home; settle(3000) gives it time to open the partner.
        val home = Robolectric.buildActivity(HomeActivity::class.java, pinScreen(otp).verify(lastPin())).setup().get().also { settle(3000) }
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_container) is CollectDetailsFragment)
        // The member id queued in the mce_sdk preferences shows that home registered the member.
        assertEquals("{\"Member Id\":\"FEN-100001\"}", app.getSharedPreferences("mce_sdk", 0).getString("queued_attributes", ""))
    }

    @Test
    fun emptyFieldsAndWrongPasswordShowTheirErrors() {
        val login = loginScreen()
        // The same screen is reused: empty fields start nothing and set errors on both input
        // layouts.
        assertNull(logIn("", "", login))
        assertEquals("Please enter a valid email address", login.binding.emailLayout.error)
        assertEquals(app.getString(R.string.login_password_required), login.binding.codeLayout.error)
        // The server refuses the wrong password, so nothing is started and a dialog shows the
        // error.
        assertNull(logIn("sara@fendatia.test", "Welcome#2025", login))
        assertEquals("The e-mail or password is incorrect.", dialogText)
    }

    @Test
    fun wrongPinIsRefusedAndANewPinCanBeSentWhenTheTimerRunsOut() {
        val pin = pinScreen(logIn("sara@fendatia.test", "Welcome#2024")!!)
        val first = lastPin()
        // Chooses a code that cannot match: "1111" when the sent PIN is "0000", otherwise "0000".
        assertNull(pin.verify(if (first == "0000") "1111" else "0000"))
        assertEquals("The code is incorrect.", dialogText)
        tapDialogOk()
        // Resend stays disabled while the timer runs; advancing the main looper 121 seconds ends
        // the timer, the subtitle shows 00:00 and resend works.
        assertFalse(pin.binding.secondaryButton.isEnabled)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertEquals("00:00", pin.binding.subtitleText.text.toString())
        pin.binding.secondaryButton.performClick()
        settle()
        // A second message is now in the outbox, and lastPin() takes the new code from it.
        assertEquals(2, server.outbox(mobile).size)
        assertEquals(HomeActivity::class.java.name, pin.verify(lastPin())!!.component!!.className)
    }

    @Test
    fun afterLogOutTouchIdLogsInAgainWithTheStoredPassword() {
        signIn()
        // Touch ID is turned on before the log-out, which clears the logged-in flag and starts
        // log-in with isFromLogout.
        sp.putBoolean("PREF_IS_TOUCHID_ENABLED", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.logoutApp()
        assertFalse(sp.getBoolean("PREF_IS_LOGGED_IN", true))
        val next = shadowOf(home).nextStartedActivity
        assertTrue(next.getBooleanExtra("isFromLogout", false))

        // Biometrics are made available before the log-in screen is created.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val login = loginScreen(next)
        // After a log-out the prompt waits for the icon
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        login.binding.iconImage.performClick()
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle()
        val otp = shadowOf(login).nextStartedActivity
        // A successful prompt passes the stored password to the PIN screen in the "password"
        // extra.
        assertEquals("Welcome#2024", otp.getStringExtra("password"))
        assertEquals(HomeActivity::class.java.name, pinScreen(otp).verify(lastPin())!!.component!!.className)
    }

    @Test
    fun forgotPasswordMailsALinkThatSetsTheNewPassword() {
        val login = loginScreen()
        // The subtitle opens the forgot-password screen, which is built from the started intent.
        login.binding.subtitleText.performClick()
        val forgot = Robolectric.buildActivity(ForgotActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        forgot.binding.email.setText("sara@fendatia.test")
        forgot.binding.restePass.performClick()
        settle()
        assertTrue(dialogText.startsWith("Please check the email"))
        tapDialogOk()
        assertTrue(forgot.isFinishing)

        // The whole body of the newest mail is used as the deep_link that opens the reset page.
        val link = server.outbox("sara@fendatia.test").last()["body"].asString
        val reset = loginScreen(Intent(app, LoginActivity::class.java).putExtra("deep_link", link))
        val page = reset.supportFragmentManager.findFragmentById(R.id.fragment_container) as ResetPasswordFragment
        assertEquals(View.VISIBLE, reset.binding.fragmentContainer.visibility)
        page.binding.etEnterPassword.editText!!.setText("Sunrise#2025")
        page.binding.etReEnterPassword.editText!!.setText("Sunrise#2025")
        page.binding.btnContinue.performClick()
        settle()
        tapDialogOk()
        assertEquals(View.GONE, reset.binding.fragmentContainer.visibility)
        // Once reset, the old password starts nothing and the new one reaches the PIN screen.
        assertNull(logIn("sara@fendatia.test", "Welcome#2024", reset))
        assertEquals(OtpVerificationActivity::class.java.name, logIn("sara@fendatia.test", "Sunrise#2025", reset)!!.component!!.className)
    }

    @Test
    fun failedTokenRefreshesEndInLogIn() {
        signIn()
        server.expireTokens()
        // An unknown refresh token on top of expired tokens makes the refresh fail, which must log
        // out, start log-in and finish home.
        sp.putString("EXTRA_REFRESH_TOKEN", "no-such-token")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle(3000)
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertFalse(sp.getBoolean("PREF_IS_LOGGED_IN", true))
        assertTrue(home.isFinishing)
    }
}
