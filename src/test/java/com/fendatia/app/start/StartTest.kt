package com.fendatia.app.start

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.fendatia.app.AppTest
import com.fendatia.app.FendatiaApplication
import com.fendatia.app.R
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.introslider.IntroActivity
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.ui.login.LoginViewModel
import com.fendatia.app.ui.signup.SignUpViewModel
import com.fendatia.app.ui.splash.SplashActivity
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

    private val sp get() = EncryptedSp.instance

    /** Opens the splash with [intent] as the launcher or Play services would and returns the screen it moves on to. */
    private fun splash(intent: Intent = Intent(app, SplashActivity::class.java)): Intent? {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        settle(2000)
        return shadowOf(app).nextStartedActivity
    }

    /** The intent Play services opens the app with for a dynamic link whose deep link is [link]. */
    private fun linkIntent(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashActivity::class.java).also {
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData("https://fendatia.page.link/x", link, 0, 0L, null, null), it,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
    }

    @Test
    fun appStartRunsWhole() {
        assertTrue(app is FendatiaApplication)
        GlobalContext.get().get<LoginViewModel>()
        GlobalContext.get().get<SignUpViewModel>()
        val nm = app.getSystemService(NotificationManager::class.java)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel(app.getString(R.string.notification_channel_id)).importance)
        assertTrue(sp.getBoolean("isGridSelected", false))
        assertEquals("", sp.getString("CURRENT_LAT", "x"))
    }

    @Test
    fun splashRoutesByStoredFlags() {
        assertEquals(IntroActivity::class.java.name, splash()!!.component!!.className)
        sp.putBoolean("PREF_Show_Intro", false)
        assertEquals(LoginActivity::class.java.name, splash()!!.component!!.className)
        signIn()
        assertEquals(HomeActivity::class.java.name, splash()!!.component!!.className)
        sp.putBoolean("PREF_IS_TOUCHID_ENABLED", true)
        assertEquals(LoginActivity::class.java.name, splash()!!.component!!.className)
    }

    @Test
    fun deepLinksClearStoredDataAndOpenLogIn() {
        for (type in listOf("verifyEmail", "resetPassword", "confirmDeletion")) {
            signIn()
            val link = "http://127.0.0.1:8089/link/$type/0a1b2c3d4e5f"
            val next = splash(linkIntent(link))!!
            assertEquals(LoginActivity::class.java.name, next.component!!.className)
            assertEquals(link, next.getStringExtra("deep_link"))
            assertFalse(sp.getBoolean("PREF_IS_LOGGED_IN", false))
        }
    }

    @Test
    fun unresolvedLinkFallsThroughToRouting() {
        signIn()
        assertEquals(HomeActivity::class.java.name, splash(Intent(Intent.ACTION_VIEW, Uri.parse("https://fendatia.page.link/x")).setClass(app, SplashActivity::class.java))!!.component!!.className)
    }

    @Test
    fun rootedDeviceIsBlocked() {
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "test-keys")
        assertNull(splash())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
    }

    @Test
    fun introSlidesThenLogIn() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertFalse(sp.getBoolean("PREF_Show_Intro", true))
        assertEquals(4, intro.binding.viewPager.adapter!!.count)
        intro.binding.nextButton.performClick()
        assertEquals(1, intro.binding.viewPager.currentItem)
        intro.binding.primaryButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
