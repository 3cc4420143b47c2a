/*
 * Settings screen that shows and saves three switches: the push topic subscription, the Touch ID
 * preference and whether an "FB" token is linked on the server. onViewCreated gets the view model,
 * logs a screen view, wires the header and switches, attaches the token-refresh observer and only
 * then calls fetchTokens. fetchTokens, unlinkFacebook and linkTokenApi share one disposable and
 * follow one pattern: they run on the IO scheduler and handle results on the main thread. A 200
 * body that contains "errors" and carries AppUtils.API_ERROR_CODE ends in the maintenance dialog.
 * A 403 stores the call in retryAfterRefresh and hands refreshTokenLiveData to refreshTokenCall,
 * and the observer runs the stored call once "TokenUpdated" arrives.
 */
package com.fendatia.app.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.fendatia.app.R
import com.fendatia.app.databinding.SettingsFragmentBinding
import com.fendatia.app.models.CountriesModel
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.UserDetails
import com.fendatia.app.models.fbstatus.FbTokenStatus
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.userDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.visible
import unnamed.gone

class SettingsFragment : BaseFragment() {
    /**
     * Holds the subscription of whichever network call started last. Each call overwrites it, so
     * onDestroyView can dispose only the most recent one.
     */
    var disposable: Disposable? = null

    private val networkServiceApi: ApiClient by lazy {
        ApiClient.create()
    }

    /**
     * Resolved from userDetails on first access and then kept. onPushToggled changes this same
     * object before storing it, while the network calls read userDetails directly.
     */
    private val user: UserDetails? by lazy {
        userDetails
    }

    lateinit var viewModel: SettingsViewModel

    /**
     * The delegate builds the binding from settings_fragment, and onCreateView returns its root.
     */
    val binding: SettingsFragmentBinding by FragmentBindingDelegate(R.layout.settings_fragment)
    /**
     * Passed to refreshTokenCall on every 403. The observer in attachObserver acts only when this
     * holds "TokenUpdated".
     */
    val refreshTokenLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    var categories: ArrayList<CountriesModel> = arrayListOf()

    /** The call that a 403 stopped, run again once the token is refreshed. */
    private var retryAfterRefresh: (() -> Unit)? = null

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so the fragment needs no saved arguments to
         * rebuild.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model survives configuration changes for as long as
        // the fragment does.
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Settings")
        })
        setupHeader()
        attachObserver()
        // Runs after attachObserver, so a 403 on this first call already has an observer to
        // deliver the retry.
        fetchTokens()
    }


    private fun setupHeader() {
        with(binding) {
            headerBinding.backBtn.setSafeOnClickListener {
                activity?.onBackPressed()
            }
            headerBinding.homeBtn.setSafeOnClickListener {
                NavigationUtils.gotoHome(this@SettingsFragment)

            }
            headerBinding.homeBtn.visible()
            headerBinding.shadow.gone()
            headerBinding.notificationHeader.gone()
            headerBinding.ivGps.gone()
            headerBinding.tvTitleBar.visible()
            headerBinding.tvTitleBar.setText("Settings")

            //Logic for handling Touch ID toggle

            binding.cameraSwitch.setChecked(encryptedSp.getBoolean("PREF_IS_TOUCHID_ENABLED", false))


            // Runs before the listeners are attached, so its setChecked calls, like the
            // cameraSwitch one above, do not trigger onPushToggled or onTouchIdToggled.
            syncPushSubscription()
            locationSwitch.setOnCheckedChangeListener { button, check ->
                onPushToggled(button, check)
            }
            cameraSwitch.setOnCheckedChangeListener { button, check ->
                onTouchIdToggled(button, check)
            }

            // Hide biometric settings when the device has no fingerprint hardware
            if (!isFingerprintAvailable(requireActivity().applicationContext)) {
                binding.llSwitch.gone()
            }
        }
    }
    /**
     * Writes the switch state straight to the preference that setupHeader reads the next time the
     * view is built.
     */
    private fun onTouchIdToggled(view: CompoundButton, enabled: Boolean) {
        encryptedSp.putBoolean("PREF_IS_TOUCHID_ENABLED", enabled)
    }

    /**
     * The topic name is the member id, the same topic syncPushSubscription keeps in line.
     */
    private fun onPushToggled(view: CompoundButton, enabled: Boolean) {
        // Subscribes to or unsubscribes from the member topic and mirrors the choice in
        // isPushEnabled. When no user is present, the flag update is skipped and storeUser
        // receives null.
        if (enabled) {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(user?.memberId ?: "")
            user?.isPushEnabled = true
        } else {
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(user?.memberId ?: "")
            user?.isPushEnabled = false

        }
        // Saves the whole user object, so the next syncPushSubscription reads the new
        // isPushEnabled value from it.
        encryptedSp.storeUser(user)
    }

    fun fetchTokens() {
        // The member id comes from userDetails at call time rather than from the cached user
        // field.
        disposable = networkServiceApi.getTokens(userDetails?.memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialogue(true) }
            .subscribe({
                showProgressDialogue(false)
                // Only an exact 200 counts as success here. Every other code except 403 goes to
                // the error-body branch.
                if (it.isSuccessful && it.code() == 200) {
                    val body = it.body()?.string().orEmpty()
                    // This is a plain substring test on the raw body. If parsing fails, or the
                    // first error has a different code, the code falls through to token parsing.
                    if (body.contains("errors")) {
                        try {
                            val gSon = Gson()
                            val msg = gSon.fromJson(
                                body,
                                ErrorsRs::class.java
                            )

                            if (msg != null) {
                                // An empty errors list makes first() throw inside the try, and the
                                // exception is only printed.
                                if (msg.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                                    showCustomDialog(
                                        "Dialogue_Error",
                                        false,
                                        msg.errors.first().validationMessage.toString(),
                                        onOkClick = {
                                            MaintenanceDialogHelper().show(
                                                requireActivity()
                                            )
                                        }
                                    )
                                    // Leaves just the success lambda, skipping the token parsing
                                    // below.
                                    return@subscribe
                                }
                            }


                        } catch (err: Exception) {
                            err.printStackTrace()

                        }
                    }
                    val gSon = Gson()
                    val tokensList = gSon.fromJson(
                        body,
                        FbTokenStatus::class.java
                    )
                    // Scans the items until the first whose tokenType equals "FB", ignoring case.
                    // For types ["GOOGLE", "fb"], index 1 matches and the preference and switch
                    // turn on. With no match, neither is changed or cleared.
                    for (i in 0..tokensList.itemsList?.size!! - 1) {
                        val tokenValue = tokensList.itemsList?.get(i)
                        if (tokenValue?.tokenType.equals("FB", ignoreCase = true)) {
                            encryptedSp.putBoolean("PREF_IS_FB_ENABLED", true)
                            binding.notificationSwitch.setChecked(true)
                            break
                        }
                    }
                } else if (it.code() == 403) {
                    // Drops the current subscription before the refresh starts. retryAfterRefresh
                    // holds a method reference, so the retry starts a fresh request.
                    disposable?.dispose()
                    retryAfterRefresh = ::fetchTokens
                    refreshTokenCall(refreshTokenLiveData)
                } else {
                    // The error body is read as ErrorsRs, and only the first error's message is
                    // shown.
                    val message = Gson().fromJson(
                        it.errorBody()?.charStream(),
                        ErrorsRs::class.java
                    )
                    showCustomDialog(
                        "Dialogue_Error", false,
                        message.errors.first().validationMessage.toString()
                    )
                }
            }, {
                // Reached when the Observable itself errors, for example on a transport failure,
                // not on an HTTP error code. The user gets the generic E0002 text.
                showProgressDialogue(false)
                showCustomDialog(
                    "Dialogue_Error",
                    false,
                    ErrorCodes.E0002.error)
            })
    }

    private fun isFingerprintAvailable(context: Context): Boolean {
        // Checks only that fingerprint hardware exists, not whether any fingerprint is enrolled.
        return FingerprintManagerCompat.from(context).isHardwareDetected
    }


    /**
     * Brings the Firebase topic and locationSwitch in line with the stored isPushEnabled flag each
     * time the view is set up.
     */
    private fun syncPushSubscription() {
        if (user?.isPushEnabled == true) {
            FirebaseMessaging.getInstance().subscribeToTopic(user?.memberId ?: "")

            binding.locationSwitch.setChecked(true)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(user?.memberId ?: "")
            binding.locationSwitch.setChecked(false)
        }
    }


    fun unlinkFacebook() {
        // Opens the progress dialog directly before subscribing, where fetchTokens uses
        // doOnSubscribe.
        showProgressDialogue(true)
        disposable = networkServiceApi.dLinkFb(userDetails?.memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgressDialogue(false)
                // Accepts 200 and 204. A 204 with no body yields no "errors" text and goes
                // straight to clearing the linked state.
                if ((it.isSuccessful && it.code() == 200) || (it.isSuccessful && it.code() == 204)) {
                    val body = it.body()?.string().orEmpty()
                    // Parse failures here are swallowed without printing, and flow continues to
                    // clear the linked state.
                    if (body.contains("errors")) {
                        try {
                            val gSon = Gson()
                            val msg = gSon.fromJson(
                                body,
                                ErrorsRs::class.java
                            )

                            if (msg != null) {
                                if (msg.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                                    showCustomDialog(
                                        "Dialogue_Error",
                                        false,
                                        msg.errors.first().validationMessage.toString(),
                                        onOkClick = {
                                            MaintenanceDialogHelper().show(
                                                requireActivity()
                                            )
                                        }
                                    )
                                    return@subscribe
                                }
                            }

                        } catch (err: Exception) {

                        }
                    }
                    // Clears the preference that fetchTokens sets, and unticks the switch to
                    // match.
                    encryptedSp.putBoolean("PREF_IS_FB_ENABLED", false)
                    binding.notificationSwitch.setChecked(false)
                } else if (it.code() == 403) {
                    disposable?.dispose()
                    // On a retry, unlinkFacebook runs again from the start, including its progress
                    // dialog.
                    retryAfterRefresh = ::unlinkFacebook
                    refreshTokenCall(refreshTokenLiveData)
                } else {
                    // Display an error message or handle the error response as needed
                    val message = Gson().fromJson(
                        it.errorBody()?.charStream(),
                        ErrorsRs::class.java
                    )
                    showCustomDialog(
                        "Dialogue_Error", false,
                        message.errors.first().validationMessage.toString()
                    )


                }
            }, {
                showProgressDialogue(false)
                showCustomDialog(
                    "Dialogue_Error",
                    false,
                    ErrorCodes.E0002.error)
            })
    }

    private fun attachObserver() {
        // Values other than "TokenUpdated" are ignored. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed. The stopped call runs once, so a new view that gets
        // the kept "TokenUpdated" again does not repeat it.
        refreshTokenLiveData.observe(viewLifecycleOwner) {
            if (it == "TokenUpdated") {
                retryAfterRefresh?.invoke()
                // Cleared after the call runs, so a later "TokenUpdated" with nothing pending does
                // nothing.
                retryAfterRefresh = null


            }
        }
    }

    override fun onDestroyView() {
        // Stops a pending result from touching a binding whose view is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Sends id as token and auth as secondaryTokenValue, with fixed tokenReason, tokenType "FB"
     * and the literal tokenName "Null". The !! throws if userDetails has no user.
     */
    fun linkTokenApi(id: String?, auth: String?) {
        showProgressDialogue(true)
        val body = HashMap<String, String?>()
        body["token"] = id
        body["secondaryTokenValue"] = auth
        body["tokenReason"] = "N"
        body["tokenType"] = "FB"
        body["tokenName"] = "Null"
        disposable = networkServiceApi.linkFb(userDetails!!.memberId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgressDialogue(false)
                if (it.isSuccessful && it.code() == 200) {
                    // This response text shadows the request map named body above.
                    val body = it.body()?.string().orEmpty()
                    if (body.contains("errors")) {
                        try {
                            val gSon = Gson()
                            val msg = gSon.fromJson(
                                body,
                                ErrorsRs::class.java
                            )

                            // Unlike the other two calls, msg is not null-checked. A null result
                            // or a parse failure throws into the empty catch, and the link is
                            // still marked as done.
                            if (msg.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                                showCustomDialog(
                                    "Dialogue_Error",
                                    false,
                                    msg.errors.first().validationMessage.toString(),
                                    onOkClick = {
                                        MaintenanceDialogHelper().show(
                                            requireActivity()
                                        )
                                    }
                                )
                                return@subscribe
                            }
                        } catch (err: Exception) {

                        }
                    }
                    // Marks the token as linked, which is the same state fetchTokens sets when it
                    // finds an "FB" token.
                    encryptedSp.putBoolean("PREF_IS_FB_ENABLED", true)
                    binding.notificationSwitch.setChecked(true)
                } else if (it.code() == 403) {
                    disposable?.dispose()
                    // The lambda captures id and auth, so the retry after the refresh sends the
                    // same values again.
                    retryAfterRefresh = { linkTokenApi(id, auth) }
                    refreshTokenCall(refreshTokenLiveData)
                } else {
                    val message = Gson().fromJson(
                        it.errorBody()?.charStream(),
                        ErrorsRs::class.java
                    )
                    // Display an error message or handle the error response as needed
                    showCustomDialog(
                        "Dialogue_Error",
                        false,
                        message.errors.first().validationMessage.toString())
                }
            }, {
                // A failed request leaves the preference and the switch as they were and shows the
                // generic E0002 message.
                showProgressDialogue(false)
                showCustomDialog(
                    "Dialogue_Error",
                    false,
                    ErrorCodes.E0002.error)
            })
    }
}
