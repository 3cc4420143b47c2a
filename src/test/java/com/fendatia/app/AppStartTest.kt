package com.fendatia.app

import com.fendatia.app.ui.splash.SplashActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class AppStartTest : AppTest() {
    @Test
    fun applicationAndSplashStart() {
        assertTrue(app is FendatiaApplication)
        assertFalse(Robolectric.buildActivity(SplashActivity::class.java).setup().get().isFinishing)
    }
}
