/*
 * Sets up process-wide services when the app starts: locale handling for its contexts, one OkHttp
 * client shared with the Fresco image pipeline, optional Smooch chat, a notification channel
 * linked to the Acoustic push SDK, Koin injection and Joda time zone data. The constructor
 * publishes the instance in the companion. The localization delegate wraps both the base and the
 * application context. onCreate then initializes the libraries in a fixed order and overwrites a
 * few EncryptedSp values on every launch.
 */
package com.fendatia.app

import android.Manifest.permission
import android.annotation.TargetApi
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import co.acoustic.mobile.push.sdk.api.MceApplication
import co.acoustic.mobile.push.sdk.api.MceSdk
import co.acoustic.mobile.push.sdk.api.notification.NotificationsPreference
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.modules.viewModelModule
import com.fendatia.app.utils.CacheControlNetworkFetcher
import com.fendatia.app.utils.RequestInterceptor
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import io.smooch.core.Settings
import io.smooch.core.Smooch
import io.smooch.core.SmoochCallback
import java.io.File
import java.util.concurrent.TimeUnit
import net.danlew.android.joda.JodaTimeAndroid
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class FendatiaApplication: MceApplication() {

    companion object {
        /**
         * Set from init, so it is non-null once the constructor has run; applicationContext()
         * returns null before that.
         */
        var instance: FendatiaApplication? = null


        fun applicationContext(): Context? {
            return instance?.applicationContext
        }
    }

    init {
        instance = this
    }

    private val localizationDelegate: LocalizationApplicationDelegate = LocalizationApplicationDelegate(this)

    @TargetApi(Build.VERSION_CODES.O)
    fun ensureNotificationChannel(context: Context) {
        val channelId = context.getString(AppResources.Text.notification_channel_id)
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel, and the SDK's channel id and icons, are set up only when no channel with
        // this id exists yet; later launches skip the whole block.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channelName = context.getString(AppResources.Text.notification_channel_name)
            val channelDescription = context.getString(AppResources.Text.notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannelFactory.createChannel(channelId, channelName, importance)
            notificationChannel.description = channelDescription

            val preferences: NotificationsPreference = MceSdk.getNotificationsClient().notificationsPreference
            preferences.setNotificationChannelId(context, channelId)
            preferences.setIcon(context, AppResources.Integer.notification_icon)
            preferences.setLargeIcon(context, AppResources.Integer.notification_icon)

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun createCache(name: String, size: Long, unit: Int): Cache {
        // The size is size times unit bytes; onCreate passes 100 and 1024 * 1024, which gives
        // 104,857,600 bytes under cacheDir/fresco_cache.
        return Cache(File(applicationContext.cacheDir, name), size * unit)
    }

    fun handleSmoochResponse(response: SmoochCallback.Response<*>) {
        // The initialization result is not used
    }

    /**
     * Wraps the base context through the localization delegate, so resources resolve in the
     * selected locale from the start.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    /**
     * Returns the delegate-wrapped context, so each applicationContext use in this class,
     * including cache and Fresco setup, gets the localized one.
     */
    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // These timeouts and the interceptor also apply to image downloads, because this client is
        // handed to Fresco's network fetcher below.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        builder.addInterceptor(RequestInterceptor())

        //Network caching
        val frescoCache = "fresco_cache"
        val cacheSize: Long = 100
        val cache = createCache(frescoCache, cacheSize, 1024 * 1024)
        builder.cache(cache)
        // build the client
        val client = builder.build()

        // Smooch is initialized only when BuildConfig.DISABLED is false, and handleSmoochResponse
        // ignores its callback result.
        if (!BuildConfig.DISABLED) {
            val settings = Settings("YOUR_SMOOCH_APP_ID")
            Smooch.init(this@FendatiaApplication, settings) { response ->
                handleSmoochResponse(response)
            }
        }

        val configBuilder = ImagePipelineConfig.newBuilder(applicationContext)
        // All three main disk cache limits are set to 0, while the OkHttp client keeps its own 100
        // MiB HTTP cache.
        configBuilder.setNetworkFetcher(CacheControlNetworkFetcher(client))
            .setMainDiskCacheConfig(
                DiskCacheConfig.newBuilder(this@FendatiaApplication)
                    .setMaxCacheSize(0)
                    .setMaxCacheSizeOnLowDiskSpace(0)
                    .setMaxCacheSizeOnVeryLowDiskSpace(0)
                    .build()
            )
        val config = configBuilder.build()
        Fresco.initialize(this@FendatiaApplication, config)

        // The channel API exists only from Android O, which matches the TargetApi on
        // ensureNotificationChannel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureNotificationChannel(applicationContext)
        }

        startKoin {
            androidContext(this@FendatiaApplication)
            modules(viewModelModule)
        }

        // These values are rewritten on every process start, so the grid flag returns to true and
        // both coordinates are cleared on each launch.
        EncryptedSp.instance.putBoolean("isGridSelected", true)
        EncryptedSp.instance.putString("CURRENT_LAT","")
        EncryptedSp.instance.putString("CURRENT_LNG","")

        // showRationale is written only when fine location is already granted; otherwise its
        // stored value is left as it is.
        if (ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            EncryptedSp.instance.putBoolean("showRationale", true)
        }

        JodaTimeAndroid.init(this)
    }
}
