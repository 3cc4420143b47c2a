package com.fendatia.app

import android.Manifest
import android.content.pm.Signature
import android.os.Looper
import android.provider.Settings
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.models.UserDetails
import com.fendatia.app.utils.saveCredentials
import com.google.gson.Gson
import com.fendatia.stub.StubServer
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.BindException
import java.net.URI
import java.time.Duration

/** Base of the app's tests: a fresh stand-in server for each test, the installed package signed as on a phone. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = StubServer(URI(BuildConfig.BASE_URL).port)
        // another test run on this machine may hold the port for a while
        for (i in 1..180) try { server.start(); break } catch (e: BindException) { Thread.sleep(1000) }
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e2d3c4b5a6978")
        // the member allowed location when Home asked; each test's fix is its own
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun stopServer() {
        server.stop()
        // a phone starts each test's app anew: no Koin or stored data from the one before
        stopKoin()
        EncryptedSp::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Stores a finished log-in as the log-in screens do, without going through them. */
    fun signIn(email: String = "sara@fendatia.test", password: String = "Welcome#2024"): UserDetails {
        val session = server.session(email)
        app.saveCredentials(password, session["access_token"].asString, session["refresh_token"].asString)
        val user = Gson().fromJson(session, UserDetails::class.java)
        EncryptedSp.instance.storeUser(user)
        EncryptedSp.instance.putBoolean("PREF_IS_LOGGED_IN", true)
        return user
    }

    /** Lets [ms] pass: real time for the network threads, clock time for the app's timers. */
    fun settle(ms: Long = 1500) {
        var t = 0L
        while (t <= ms) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            t += 50
        }
    }
}
