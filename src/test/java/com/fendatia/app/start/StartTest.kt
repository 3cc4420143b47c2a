/*
 * Checks app start: what the application sets up, how SplashActivity routes by stored flags and by
 * incoming dynamic links, the block on rooted devices, and the intro slides. splash builds the
 * activity, settles, and takes the next intent the application started; linkIntent builds the
 * intent a dynamic link arrives with and resolves its target through the manifest, so routing is
 * tested from the entry point the system would use. Flags are set in EncryptedSp between splash
 * calls to walk each route in turn, and Koin is stopped after each test.
 */
package com.fendatia.app.start

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fendatia.app.AppTest
import com.fendatia.app.R
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.countryselection.CountrySelectionActivity
import com.fendatia.app.ui.introslider.IntroActivity
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.ui.login.LoginViewModel
import com.fendatia.app.ui.onboardingselection.OnboardingSelectionActivity
import com.fendatia.app.ui.signup.SignUpViewModel
import com.fendatia.app.ui.splash.SplashActivity
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

class StartTest : AppTest() {
    /** Each test starts a new application, which starts Koin again. */
    @After
    fun stopKoinAfter() = stopKoin()

    /**
     * Re-read on every access instead of being held in a field.
     */
    private val sp get() = EncryptedSp.instance

    /** Opens the splash with [intent] and returns what it starts next (the update check fails: no Play store here). */
    private fun splash(intent: Intent = Intent(app, SplashActivity::class.java)): Intent? {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        settle(2000)
        // Robolectric's nextStartedActivity removes the intent it returns, so each splash call
        // sees only what that start produced.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Null for a null intent or one without a component.
     */
    private val Intent?.screen get() = this?.component?.className

    /** The intent Play services opens the app with for a dynamic link to [link], as stubs/test/.../Phone.java "link" does. */
    private fun linkIntent(link: String, data: DynamicLinkData? = DynamicLinkData(link, link, 0, 0L, null, null)) =
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName).also {
            // Passing null for data leaves the extra off, which is how the unresolvable-link case
            // is built.
            if (data != null) SafeParcelableSerializer.serializeToIntentExtra(data, it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
            // single() fails unless exactly one activity matches.
            val target = app.packageManager.queryIntentActivities(it, 0).single().activityInfo // through the manifest's filter
            it.setClassName(target.packageName, target.name)
        }

    private fun View.find(text: String): View? = when {
        // Needs the whole text to match, unlike a substring search.
        this is TextView && isShown && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    @Test
    fun appStartRunsWhole() {
        // Resolving both view models from Koin fails the test if the started modules can't build
        // them.
        GlobalContext.get().get<LoginViewModel>()
        GlobalContext.get().get<SignUpViewModel>()
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(app.getString(R.string.notification_channel_id))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        // Start stores the grid layout as chosen and an empty latitude.
        assertTrue(sp.getBoolean("isGridSelected", false))
        assertEquals("", sp.getString("CURRENT_LAT", null))
    }

    @Test
    fun splashRoutesByStoredFlagsAfterAFailedUpdateCheck() {
        sp.clear()
        // Each flag changes the route: a cleared store goes to the intro, a shown intro to log-in,
        // a signed-in member Home, and touch ID back to log-in.
        assertEquals(IntroActivity::class.java.name, splash().screen)
        sp.putBoolean("PREF_Show_Intro", false)
        assertEquals(LoginActivity::class.java.name, splash().screen)
        signIn()
        assertEquals(HomeActivity::class.java.name, splash().screen)
        sp.putBoolean("PREF_IS_TOUCHID_ENABLED", true)
        assertEquals(LoginActivity::class.java.name, splash().screen)
    }

    @Test
    fun deepLinksClearStoredDataAndOpenLogIn() {
        signIn()
        val link = "http://127.0.0.1:8089/link/verifyEmail/0a1b2c3d4e5f"
        val next = splash(linkIntent(link))
        assertEquals(LoginActivity::class.java.name, next.screen)
        // The link is handed on as the deep_link extra, and the logged-in flag is cleared.
        assertEquals(link, next!!.getStringExtra("deep_link"))
        assertFalse(sp.getBoolean("PREF_IS_LOGGED_IN", false))
        // A link the library can't resolve (no link data, no Play services) falls through to routing.
        signIn()
        assertEquals(HomeActivity::class.java.name, splash(linkIntent("http://127.0.0.1:8089/link/verifyEmail/0a1b", null)).screen)
    }

    @Test
    fun aSharedPartnerLinkGoesHomeWithTheLoggedInMember() {
        signIn()
        val shared = "https://apps.rewards.example/mobile?collectPartnerID=100"
        // No first value but a shared URL as the second; that second value is what Home gets as
        // deep_link.
        val home = splash(linkIntent("http://127.0.0.1:8089/link/share", DynamicLinkData(null, shared, 0, 0L, null, null)))
        assertEquals(HomeActivity::class.java.name, home.screen)
        assertEquals(shared, home!!.getStringExtra("deep_link"))
    }

    @Test
    fun rootedDeviceIsBlocked() {
        // Build.TAGS containing test-keys is what this test sets to make the device look rooted.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys,test-keys")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(2000)
        // Nothing is started; the splash only shows a dialog that can't be cancelled, and Close
        // finishes it.
        assertNull(shadowOf(app).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(shadowOf(dialog).isCancelable)
        val root = dialog.window!!.decorView
        root.find(app.getString(R.string.device_rooted_message))!!
        root.find("Close")!!.performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun introShowsTheSlidesThenLogIn() {
        sp.clear()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pager = intro.binding.viewPager
        assertEquals(app.getString(R.string.slide1_description), pager.getChildAt(0).findViewById<TextView>(R.id.sliderDescription).text.toString())
        // After four taps, each following a settle, the pager is at item 3 and
        // OnboardingSelectionActivity has been started.
        repeat(4) { settle(1000); intro.binding.nextButton.performClick() }
        assertEquals(3, pager.currentItem)
        assertEquals(OnboardingSelectionActivity::class.java.name, shadowOf(app).nextStartedActivity.screen)
        settle(1000)
        // The primary button opens country selection and finishes the intro.
        intro.binding.primaryButton.performClick()
        assertEquals(CountrySelectionActivity::class.java.name, shadowOf(app).nextStartedActivity.screen)
        assertTrue(intro.isFinishing)
        // The intro was recorded: the next start goes to log-in.
        assertEquals(LoginActivity::class.java.name, splash().screen)
    }
}
