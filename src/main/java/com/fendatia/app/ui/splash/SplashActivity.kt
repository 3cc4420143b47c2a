/*
 * Decides where a launch goes after a splash screen: onCreate resolves any Firebase dynamic link
 * first, then checks for root, then asks Play Core for an immediate update, and only then
 * schedules navigation. Each step hands control to the next through a success or failure callback.
 * A rooted device stops at a dialog, and a started update flow resumes through
 * activityResultLauncher. The shared state is loginBundle, which carries any deep link to the next
 * screen, and a main-thread Handler whose delayed runnable does the final routing and finishes the
 * activity.
 */
package com.fendatia.app.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.fendatia.app.R
import com.fendatia.app.core.BaseActivity
import com.fendatia.app.core.RootDetector
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.introslider.IntroActivity
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.ui.login.LoginViewModel
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.printHashKey
import com.fendatia.app.utils.showTimber
import com.fendatia.app.utils.startNewActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity() : BaseActivity<LoginViewModel>() {

    /**
     * Stays null unless a dynamic link resolved successfully.
     */
    private var dynamicLink: String? = null
    private val loginViewModel by viewModel<LoginViewModel>()
    /**
     * Null when there is no dynamic link; otherwise it holds the link under "deep_link" and is
     * passed to LoginActivity or HomeActivity.
     */
    private var loginBundle : Bundle? = null

    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Lazy, so checkForAppUpdate reuses one info task, while onResume requests fresh info on each
     * resume.
     */
    private val appUpdateInfoTask by lazy { appUpdateManager.appUpdateInfo }

    // Create a listener to track request state updates.
    val listener = InstallStateUpdatedListener { state -> onInstallStateUpdated(state) }

    private val navigationHandler = Handler(Looper.getMainLooper())
    /**
     * The isFinishing check stops a second queued post from routing again once navigateNext has
     * already called finish.
     */
    private val navigationRunnable = Runnable {
        if (!isFinishing) navigateNext()
    }

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        onUpdateFlowResult(it)
    }

    /**
     * Hands the Koin-injected LoginViewModel to BaseActivity.
     */
    override fun getViewModel() = loginViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the splash layout is drawn without the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_splash)
        printHashKey()
        handleDynamicLink() // Handles a dynamic link first, then the root check and update flow
    }

    private fun handleDynamicLink() {
        // Without intent data there is no link to resolve, so the root check runs at once.
        if (intent.data != null) {
            Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                    pendingDynamicLinkData?.let {
                        dynamicLink = it.link.toString()
                        loginBundle = bundleOf("deep_link" to dynamicLink)
                        // Splitting on "/" gives the scheme, an empty piece, the host, and then
                        // the path segments, so index 4 is the second path segment. getOrNull
                        // gives null for shorter links, and null matches no branch.
                        val linkType = dynamicLink?.split("/")?.getOrNull(4) // Fifth path segment holds the link type
                        showTimber(this,"Splash receiveFirebaseDynamicLink: onSuccess: $dynamicLink")
                        showTimber(this,"Splash receiveFirebaseDynamicLink: linkType: $linkType")
                        when (linkType) {
                            "verifyEmail", "resetPassword", "confirmDeletion" -> {
                                // For these link types the stored preferences are wiped and
                                // LoginActivity opens directly. The return skips the root check,
                                // the update check and the delayed navigation.
                                encryptedSp.clear()
                                startNewActivity(LoginActivity::class.java, loginBundle, close = true)
                                return@addOnSuccessListener
                            }
                        }
                    }
                    // Reached when the link data is null or the type is some other value;
                    // loginBundle stays set for later routing.
                    checkRootAndProceed()
                }
                .addOnFailureListener(this) { e ->
                    showTimber(this,"Splash receiveFirebaseDynamicLink: onFailure: ${e.message}")
                    // A failed lookup still lets the launch continue, just without a deep link.
                    checkRootAndProceed()
                }
        } else {
            checkRootAndProceed()
        }
    }

    private fun checkRootAndProceed() {
        // On a rooted device the device details are logged and navigation is never scheduled; the
        // dialog's OK only finishes the activity.
        if (RootDetector.isDeviceRooted()) {
            logImproperUsage(
                "MODEL: " + Build.MODEL + "\n" +
                "MANUFACTURER: " + Build.MANUFACTURER + "\n" +
                "BRAND: " + Build.BRAND + "\n",
                "rooted")

            showCustomDialog(
                type = "Dialogue_Info",
                showCancel = false,
                key = getString(R.string.device_rooted_message),
                onOkClick = { finish() },
            )

        } else {
            checkForAppUpdate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, and is independent of the splash sequence
        // started in onCreate.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            // Resume an immediate update that is already in progress.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // Re-enters an immediate update that was already in progress so the user cannot
                // skip past it.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }

            // If the update is downloaded but not installed,
            // notify the user to complete the update.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // Also reached from onInstallStateUpdated, so the same dialog may be shown from
                // both paths.
                showUpdateReadyDialog(appUpdateManager)
            }
        }
    }

    private fun showUpdateReadyDialog(appUpdateManager: AppUpdateManager) {
        val title = getString(R.string.update_ready_title)
        val message = getString(R.string.update_ready_message)
        val positiveBtn = getString(R.string.update_restart_button)
        // With no cancel button, the only action is completeUpdate, which installs the downloaded
        // update.
        showCustomDialog(
            type = "Dialogue_Success",
            showCancel = false,
            key = message,
            label = positiveBtn,
            onOkClick = { appUpdateManager.completeUpdate() },
            valueText = title,
        )
    }

    // Checks that the platform will allow the specified type of update.
    private fun checkForAppUpdate() {
        // Any failure to get update info falls through to normal navigation.
        appUpdateInfoTask.addOnFailureListener { e ->
            onUpdateInfoFailure(e)
        }
        // Only immediate updates are started; flexible-only or no update leads straight to
        // navigation.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            } else {
                scheduleNavigation() // Navigate to the next activity
            }
        }

        // Register a listener for install state updates.
        appUpdateManager.registerListener(listener)
    }

    private fun onUpdateFlowResult(result: ActivityResult) {
        when (result.resultCode) {
            // A finished update restarts the activity, which runs the whole splash sequence again.
            // Cancel and other results are logged, and navigation is then scheduled from here.
            Activity.RESULT_OK -> recreate()
            Activity.RESULT_CANCELED -> {
                showTimber(this,"User cancelled Update flow!")
                scheduleNavigation()
            }
            else -> {
                showTimber(this,"Update flow failed with resultCode:${result.resultCode}")
                scheduleNavigation()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // When status updates are no longer needed, unregister the listener.
        appUpdateManager.unregisterListener(listener)
    }

    override fun onDestroy() {
        // Removing the pending runnable before teardown keeps a queued navigation from firing
        // after destroy.
        navigationHandler.removeCallbacks(navigationRunnable)
        super.onDestroy()
    }

    private fun onInstallStateUpdated(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytesToDownload = state.totalBytesToDownload()
            // Show update progress bar.
            val triggerProgressDialog = bytesDownloaded < totalBytesToDownload
            showProgressDialogue(triggerProgressDialog)
        }

        // Checked separately from DOWNLOADING, so the dialog appears as soon as the download state
        // arrives.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateReadyDialog(appUpdateManager)
        }
    }

    private fun onUpdateInfoFailure(e: Exception) {
        // The exception is not examined; every failure leads to navigation.
        scheduleNavigation() // Handle failure and still navigate
    }

    private fun scheduleNavigation() {
        // Navigate after a short delay
        navigationHandler.postDelayed(navigationRunnable, 1500)
    }

    private fun navigateNext() {
        when {
            // If not logged in, Login is shown once the intro has been marked done; otherwise
            // IntroActivity opens, with the intro flag defaulting to true and no deep-link bundle
            // passed. If logged in, touch ID decides between Login and Home.
            !encryptedSp.getBoolean("PREF_IS_LOGGED_IN", false) -> {
                if (!encryptedSp.getBoolean("PREF_Show_Intro", true)) {
                    startNewActivity(LoginActivity::class.java, loginBundle)
                } else {
                    startActivity(Intent(this, IntroActivity::class.java))
                }
            }
            else -> {
                // Logged-in users with touch ID enabled still pass through LoginActivity; either way
                // any deep-link bundle goes along.
                if (encryptedSp.getBoolean("PREF_IS_TOUCHID_ENABLED", false)) {
                    startNewActivity(LoginActivity::class.java, loginBundle)
                } else {
                    startNewActivity(HomeActivity::class.java, loginBundle)
                }
            }
        }
        // Removes the splash screen from the back stack after the chosen screen starts.
        finish()
    }

    private fun forceLogout() {
        // The time is logged as a millisecond epoch string.
        val currentTimeMillis = System.currentTimeMillis().toString()
        analytics.logEvent("force_logout", Bundle().apply {
            putString("time",currentTimeMillis)
        })

        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, getString(R.string.screen_name_login))
        })
        encryptedSp.clear()
        // Written after clear() so that the flag survives the wipe.
        encryptedSp.putBoolean("is_force_logout_4_2_2",true)

        startNewActivity(LoginActivity::class.java, loginBundle, close = true)
    }

    /**
     * Sends the same data to the debug log and to an "improper_usage" analytics event, with
     * property naming the reason.
     */
    private fun logImproperUsage(dataSet: String, property: String){
        showTimber(this,"DATASET $dataSet")
        analytics.logEvent("improper_usage", Bundle().apply {
            putString("Values", dataSet)
            putString("Property", property)
        })
    }
}
