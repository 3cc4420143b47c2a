/*
 * Robolectric tests of the account screens, run against the stub server that AppTest starts for
 * each test. Each test signs a member in, builds HomeActivity, places a screen in home_container
 * with show, drives its views and settles. It then checks both the views and the server's own
 * state, which it reaches through api and logIn as a separate client. Expired-token cases call
 * server.expireTokens just before the action, so the action has to pass through the session
 * renewal.
 */
package com.fendatia.app.account

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fendatia.app.AppTest
import com.fendatia.app.BuildConfig
import com.fendatia.app.R
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.ui.aboutappscreen.AboutAppFragment
import com.fendatia.app.ui.changepassward.ChangePasswordFragment
import com.fendatia.app.ui.deleteaccount.DeleteAccountFragment
import com.fendatia.app.ui.editprofile.EditProfileFragment
import com.fendatia.app.ui.helpscreen.HelpFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.ui.my_fendatia.MyFendatiaFragment
import com.fendatia.app.ui.notifications.NotificationsListFragment
import com.fendatia.app.ui.settings.SettingsFragment
import com.fendatia.app.ui.transaction_history.TransactionHistoryFragment
import com.fendatia.app.ui.vouchers.VouchersBaseFragment
import com.fendatia.app.utils.getUserPasswordFromKeyStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

class AccountTest : AppTest() {
    /**
     * Builds the activity through setup and then settles, so the calls it makes on launch have
     * answered before the test looks. The default of 1500 ms runs 31 rounds of 50 ms.
     */
    private fun home(email: String = "sara@fendatia.test", password: String = "Welcome#2024"): HomeActivity {
        signIn(email, password)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }
    }

    /**
     * Returns the same fragment it was given, so the caller can reach its binding after the
     * replacement and the settle.
     */
    private fun <T : Fragment> HomeActivity.show(fragment: T) = fragment.also { fragmentReplaceHelperForFragment(it, true, false); settle() }
    /**
     * Throws if no fragment sits in home_container.
     */
    private val HomeActivity.top get() = supportFragmentManager.findFragmentById(R.id.home_container)!!

    /** The message and OK button of the app's dialog on top. */
    private val dialogText get() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.card_item_second_text).text.toString()
    /**
     * Settles after the click so that whatever the OK action starts has run.
     */
    private fun tapDialogOk() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.card_item_first_text).performClick(); settle() }

    /** Calls the stand-in server directly, as another client would: (status, body). */
    private fun api(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, String> {
        // Goes straight to BASE_URL outside the app's HTTP stack, so no token is sent unless one
        // is passed.
        val c = URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        // For codes of 400 and above the body is read from errorStream, because inputStream throws
        // for those codes; a missing stream gives an empty string.
        return code to ((if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText() ?: "")
    }

    /**
     * Only the status is returned: the tests read 200 as accepted and 401 as refused.
     */
    private fun logIn(email: String, password: String) = api("POST", "auth/login", """{"email":"$email","password":"$password"}""").first

    @Test
    fun myAccountShowsTheServersFiguresAndItsRowsOpenTheirScreens() {
        val home = home()
        // Selecting the bottom-navigation item with id 4 is expected to put MyFendatiaFragment in
        // home_container.
        home.findViewById<BottomNavigationView>(R.id.home_bottom_nav).selectedItemId = 4
        settle()
        val account = home.top as MyFendatiaFragment
        with(account.binding) {
            assertEquals("Sara", toolbar.tvTitleBar.text.toString())
            assertEquals("12,500", tvBalance.text.toString())
            // Of 800 (today) and 1,200 (in 45 days) only this month's miles count
            assertEquals("800", tvExpiringMiles.text.toString())
            assertEquals("6011000000001", tvCardNumber.text.toString())
        }
        // Pairs each row with the screen class its click must open.
        val rows = listOf(
            account.binding.CvMyVouchers to VouchersBaseFragment::class.java, account.binding.CvNotifications to NotificationsListFragment::class.java,
            account.binding.llEditProfile to EditProfileFragment::class.java, account.binding.llTranscactionHistory to TransactionHistoryFragment::class.java,
            account.binding.llHelp to HelpFragment::class.java, account.binding.llAboutApp to AboutAppFragment::class.java,
            account.binding.llChangepassword to ChangePasswordFragment::class.java, account.binding.llSettings to SettingsFragment::class.java,
            account.binding.liDeleteAccount to DeleteAccountFragment::class.java,
        )
        for ((row, screen) in rows) {
            row.performClick()
            settle()
            assertEquals(screen, home.top.javaClass)
            // Going back returns to the account screen, whose binding the next row's click relies
            // on.
            home.onBackPressed()
            settle()
        }
    }

    @Test
    fun anExpiredSessionIsRenewedAndMyAccountStillLoads() {
        val home = home()
        // Expiring the tokens before the screen exists makes its first load meet the refused
        // session.
        server.expireTokens()
        val account = home.show(MyFendatiaFragment.newInstance())
        // A second settle gives the renewal and the repeated load time to answer.
        settle()
        assertEquals("12,500", account.binding.tvBalance.text.toString())
        assertEquals("Sara", account.binding.toolbar.tvTitleBar.text.toString())
    }

    @Test
    fun logOutClearsTheMemberAndOpensLogInAsFromLogout() {
        val home = home()
        val account = home.show(MyFendatiaFragment.newInstance())
        // Log-out asks for confirmation first; the OK tap is what clears the member.
        account.binding.llLogout.performClick()
        settle()
        tapDialogOk()
        assertNull(EncryptedSp.instance.getUser())
        val next = shadowOf(home).nextStartedActivity
        // The started activity must be LoginActivity with isFromLogout set, and Home must be
        // finishing.
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromLogout", false))
        assertTrue(home.isFinishing)
    }

    @Test
    fun editedProfileIsSavedOnTheServerAndRefusedFieldsShowTheirError() {
        val home = home()
        var form = home.show(EditProfileFragment.newInstance("", ""))
        assertEquals("Sara", form.binding.seventhInputLayout.editText!!.text.toString())
        form.binding.seventhInputLayout.editText!!.setText("Sarah")
        form.binding.sixthInputLayout.editText!!.setText("Abu Dhabi")
        // An expired session is renewed and the edits are still saved
        server.expireTokens()
        form.binding.primaryButton.performClick()
        settle()
        tapDialogOk()
        // A fresh instance is shown so the fields are filled anew rather than kept from the edited
        // form.
        form = home.show(EditProfileFragment.newInstance("", ""))
        assertEquals("Sarah", form.binding.seventhInputLayout.editText!!.text.toString())
        assertEquals("Abu Dhabi", form.binding.sixthInputLayout.editText!!.text.toString())

        // An invalid mobile number puts the error on its own field only; the seventh field stays
        // without one.
        form.binding.fifthInputLayout.editText!!.setText("12ab")
        form.binding.primaryButton.performClick()
        settle()
        assertEquals("Please enter a valid mobile number.", form.binding.fifthInputLayout.error.toString())
        assertNull(form.binding.seventhInputLayout.error)
    }

    @Test
    fun deletionIsRequestedAndItsLinkStopsLogIn() {
        val home = home()
        val page = home.show(DeleteAccountFragment.newInstance("", ""))
        // The title comes before the message
        val box = page.binding.titleText.parent as ViewGroup
        // Compares child indexes inside the shared parent to check the visual order.
        assertTrue(box.indexOfChild(page.binding.titleText) < box.indexOfChild(page.binding.messageText))
        page.binding.positiveButton.performClick()
        settle()
        // The last mail sent to the member holds the confirmation link; until the link is opened,
        // log-in still succeeds.
        val link = server.outbox("sara@fendatia.test").last()["body"].asString
        assertTrue(link.contains("/link/confirmDeletion/"))
        assertEquals(200, logIn("sara@fendatia.test", "Welcome#2024"))

        // Opening LoginActivity with the link as its deep_link extra confirms the deletion;
        // afterwards log-in returns 401.
        Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("deep_link", link)).setup()
        settle()
        assertEquals(app.getString(R.string.login_account_deleted), dialogText)
        assertEquals(401, logIn("sara@fendatia.test", "Welcome#2024"))
    }

    @Test
    fun transactionHistoryLoadsPageByPageToTheLast() {
        val history = home().show(TransactionHistoryFragment.newInstance("", ""))
        val list = history.binding.itemList
        // Scrolls first and settles so the row is laid out and bound; the !! fails the test if it
        // is not.
        fun date(i: Int): String {
            list.scrollToPosition(i)
            settle()
            return list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tvTransactionDate).text.toString()
        }
        // The first page holds ten rows, with row 0 dated two days before today.
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals(LocalDate.now().minusDays(2).toString(), date(0))
        // Reaching the tenth row asks for page 2, the last: its rows are appended and nothing more is asked for
        date(9)
        // Row 11 is the last row of page 2 and is dated 87 days ago.
        assertEquals(LocalDate.now().minusDays(87).toString(), date(11))
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun passwordIsChangedOnTheServerOnlyWithTheRightOldOne() {
        val home = home()
        var page = home.show(ChangePasswordFragment.newInstance())
        // A wrong old password is refused on the passwordLayout field and leaves the server's
        // password unchanged, as the 200 log-in shows.
        page.binding.etOldPassword.setText("Wrong#2024")
        page.binding.etNewPassword.setText("Sunrise#2025")
        page.binding.changePasswordBtn.performClick()
        settle()
        assertEquals("The old password you entered is not valid, please try again.", page.binding.passwordLayout.error.toString())
        assertEquals(200, logIn("sara@fendatia.test", "Welcome#2024"))

        page = home.show(ChangePasswordFragment.newInstance())
        page.binding.etOldPassword.setText("Welcome#2024")
        page.binding.etNewPassword.setText("Sunrise#2025")
        page.binding.changePasswordBtn.performClick()
        settle()
        // After a successful change the old password fails, the new one works, and the key store
        // holds the new one too.
        assertEquals("Your password has been updated.", dialogText)
        assertEquals(401, logIn("sara@fendatia.test", "Welcome#2024"))
        assertEquals(200, logIn("sara@fendatia.test", "Sunrise#2025"))
        assertEquals("Sunrise#2025", app.getUserPasswordFromKeyStore())
    }

    @Test
    fun settingsSwitchTouchIdPushAndTheFacebookLink() {
        val home = home("omar@fendatia.test", "Desert&Sun9")
        var settings = home.show(SettingsFragment.newInstance())
        // Without fingerprint hardware the llSwitch row is hidden.
        assertEquals(View.GONE, settings.binding.llSwitch.visibility)
        // Omar's account has a Facebook token on the server
        assertTrue(settings.binding.notificationSwitch.isChecked)
        // An expired session is renewed and the unlink, then the link, still reach the server
        val token = { server.session("omar@fendatia.test")["access_token"].asString }
        server.expireTokens()
        settings.unlinkFacebook()
        settle()
        // The server's token list for member 100002 must be empty after the unlink.
        assertEquals("""{"itemsList":[]}""", api("GET", "members/100002/tokens", token = token()).second)
        server.expireTokens()
        settings.linkTokenApi("fb-omar-78", "auth")
        settle()
        assertTrue(api("GET", "members/100002/tokens", token = token()).second.contains("fb-omar-78"))

        // Checking locationSwitch must set isPushEnabled on the stored user and queue a Firebase
        // topic operation whose entry contains 100002.
        settings.binding.locationSwitch.isChecked = true
        settle()
        assertTrue(EncryptedSp.instance.getUser()!!.isPushEnabled)
        assertTrue(FirebaseApp.getInstance().applicationContext.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")!!.contains("S!100002"))

        // With the fingerprint feature and detected hardware, a new SettingsFragment shows
        // llSwitch, and locationSwitch stays checked from before.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).setIsHardwareDetected(true)
        settings = home.show(SettingsFragment.newInstance())
        assertEquals(View.VISIBLE, settings.binding.llSwitch.visibility)
        assertTrue(settings.binding.locationSwitch.isChecked)
        // Checking cameraSwitch stores PREF_IS_TOUCHID_ENABLED as true, which is read back without
        // a settle.
        settings.binding.cameraSwitch.isChecked = true
        assertTrue(EncryptedSp.instance.getBoolean("PREF_IS_TOUCHID_ENABLED"))
    }

    @Test
    fun aboutShowsVersionDeviceAndOsAndRatesInTheStore() {
        val home = home()
        val about = home.show(AboutAppFragment.newInstance())
        // The version, device and OS lines are compared with a fixed value and with Build values;
        // the rating tap must start an ACTION_VIEW for the market details of app_package_name.
        assertEquals("4.2.3", about.binding.titleText.text.toString())
        assertEquals("${Build.MANUFACTURER} ${Build.MODEL}", about.binding.subtitleText.text.toString())
        assertEquals("Android ${Build.VERSION.RELEASE}", about.binding.valueText.text.toString())
        about.binding.mRating.performClick()
        val rate = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=${app.getString(R.string.app_package_name)}", rate.dataString)
    }
}
