package com.fendatia.app

import com.fendatia.app.ui.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.pm.Signature

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationAndSplashStart() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is FendatiaApplication)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(!splash.isFinishing)
    }
}
