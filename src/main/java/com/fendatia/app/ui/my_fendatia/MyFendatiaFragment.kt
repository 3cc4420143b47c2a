/*
 * Shows the member's account screen: a CODE_128 barcode of the card number, the point balance, the
 * miles expiring this month, a first-name title, an unread-notification badge and links to other
 * screens. On view creation it counts unread messages, then starts a chain of requests in
 * sequence: apiCall loads the balance and then calls fetchExpiringMiles, which then calls
 * fetchProfile. A maintenance error code stops the chain with a dialog. A 403 at any step disposes
 * the current request and passes refreshTokenLiveData to refreshTokenCall; when that LiveData
 * reads "TokenUpdated", the observer restarts the chain from apiCall. All three requests share one
 * disposable field, and a local broadcast receiver and an RxBus subscription last from view
 * creation until onDestroyView.
 */
package com.fendatia.app.ui.my_fendatia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fendatia.app.AppResources
import com.fendatia.app.databinding.MyFendatiaFragmentBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.user_profile.UserProfile
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.network.NoInternetConnectionException
import com.fendatia.app.rxbus.RxBus
import com.fendatia.app.rxbus.RxEvent
import com.fendatia.app.ui.aboutappscreen.AboutAppFragment
import com.fendatia.app.ui.changepassward.ChangePasswordFragment
import com.fendatia.app.ui.deleteaccount.DeleteAccountFragment
import com.fendatia.app.ui.editprofile.EditProfileFragment
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.helpscreen.HelpFragment
import com.fendatia.app.ui.notifications.NotificationsListFragment
import com.fendatia.app.ui.settings.SettingsFragment
import com.fendatia.app.ui.transaction_history.TransactionHistoryFragment
import com.fendatia.app.ui.vouchers.VouchersBaseFragment
import com.fendatia.app.utils.SharedViewModel
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.applyBadge
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.gotoHome
import com.fendatia.app.utils.replaceFragmentInActivity
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showTimber
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.Format
import java.util.Calendar
import java.util.Locale
import unnamed.MemberBalance
import unnamed.gone
import unnamed.visible

class MyFendatiaFragment : BaseFragment() {

    /**
     * Comes from the hosting activity's ViewModelProvider in onCreate, so it is the same instance
     * other fragments of that activity get. It must be set before setupClickListeners runs.
     */
    private lateinit var homeViewModel: SharedViewModel

    /**
     * Each inbox broadcast adds one to count without re-reading the message store. The launcher
     * badge and the on-screen counter are then set to the new total, and the counter is made
     * visible even if it had been hidden at zero.
     */
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == AppUtils.inboxMessagesClient) {
                count++
                requireContext().applyBadge(count)
                binding.tvNotificationCount.visible()
                binding.tvNotificationCount.text = count.toString()
            }
        }
    }
    /**
     * Created lazily with "" so the observer sees an empty value at first. refreshTokenCall gets
     * this instance after a 403, and the observer in attachObserver restarts loading when it reads
     * "TokenUpdated".
     */
    val refreshTokenLiveData: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }

    private val networkServiceApi: ApiClient by lazy {
        ApiClient.create()
    }
    private var disposable: Disposable? = null
    /**
     * Number of unread messages. onViewCreated resets it and recounts it from the message store,
     * and the broadcast receiver adds one for each new inbox message.
     */
    var count = 0

    companion object {
        fun newInstance() = MyFendatiaFragment()
    }

    /**
     * The delegate builds the view binding from the layout id given here. onCreateView returns its
     * root, so every binding access depends on that layout.
     */
    val binding by FragmentBindingDelegate<MyFendatiaFragmentBinding>(
        AppResources.LayoutIds.my_fendatia_fragment
    )
    /**
     * Assigned only in onViewCreated, so onDestroyView checks isInitialized before disposing it.
     */
    private lateinit var goToHomeDisposable: Disposable

    private fun setupClickListeners() {
        // postValue hands the marker to the shared ViewModel asynchronously. It is skipped if the
        // fragment is no longer attached.
        if (isAdded)
        homeViewModel.homeFragmentadded.postValue("FRAG_MYAIRMILES")

        binding.toolbar.backBtn.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.toolbar.homeBtn.setSafeOnClickListener {
            gotoHome()
        }

        // Every navigation listener below replaces the activity's fragment and adds the
        // transaction to the back stack, so pressing back returns to this screen.
        binding.liDeleteAccount.setSafeOnClickListener {
            replaceFragmentInActivity(
                DeleteAccountFragment.newInstance("", ""),
                addToBackStack = true, commitAllowingStateLoss = false
            )
        }

        binding.toolbar.homeBtn.visible()
        binding.toolbar.shadow.gone()
        binding.toolbar.notificationHeader.gone()
        binding.toolbar.ivGps.gone()
        binding.toolbar.tvTitleBar.visible()

        // Encodes the card number as a 320 by 70 CODE_128 matrix and turns it into a bitmap. If
        // encoding throws WriterException, the stack trace is printed and the barcode image stays
        // empty while the card number text is still set.
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix = multiFormatWriter.encode(
                getUserDetails()?.cardNumber,
                BarcodeFormat.CODE_128, 320, 70
            )
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            binding.ivBarcode.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        binding.tvCardNumber.text = getUserDetails()?.cardNumber
        binding.CvMyVouchers.setSafeOnClickListener {
            replaceFragmentInActivity(
                VouchersBaseFragment.newInstance("", ""),
                addToBackStack = true,
                commitAllowingStateLoss = false
            )
        }

        binding.CvNotifications.setSafeOnClickListener {
            replaceFragmentInActivity(
                NotificationsListFragment.newInstance(),
                addToBackStack = true,
                commitAllowingStateLoss = false
            )
        }
        binding.llEditProfile.setSafeOnClickListener {
            replaceFragmentInActivity(
                EditProfileFragment.newInstance("", ""),
                addToBackStack = true,
                commitAllowingStateLoss = false
            )
        }
        binding.llTranscactionHistory.setSafeOnClickListener {
            replaceFragmentInActivity(
                TransactionHistoryFragment.newInstance("", ""),
                addToBackStack = true,
                commitAllowingStateLoss = false
            )
        }
        binding.llHelp.setSafeOnClickListener {
            replaceFragmentInActivity(
                HelpFragment.newInstance(),
                addToBackStack = true,
                commitAllowingStateLoss = false
            )
        }

        binding.llAboutApp.setSafeOnClickListener {
            replaceFragmentInActivity(
                AboutAppFragment.newInstance(),
                addToBackStack = true,
                commitAllowingStateLoss = false
            )
        }
        binding.llChangepassword.setSafeOnClickListener {
            replaceFragmentInActivity(
                ChangePasswordFragment.newInstance(),
                addToBackStack = true,
                commitAllowingStateLoss = false
            )
        }
        binding.llSettings.setSafeOnClickListener {
            replaceFragmentInActivity(
                SettingsFragment.newInstance(),
                addToBackStack = true,
                commitAllowingStateLoss = false
            )
        }
        // Only asks for confirmation here; the logout itself is the LogoutAction built with this
        // fragment and passed as the dialog's OK handler.
        binding.llLogout.setSafeOnClickListener {
            showCustomDialog(
                "Dialogue_Warning",
                true,
                "Are you sure you want to logout from Example Rewards?",
                "Logout",
                onOkClick = LogoutAction(this)
            )
        }
    }

    /**
     * Builds a range from the first day of the current month to the first day of the next month,
     * both as yyyy-MM-dd with two-digit months. For example, in month 3 of year Y the range is
     * Y-03-01 to Y-04-01. Calendar.MONTH is zero-based, so one is added.
     */
    private fun fetchExpiringMiles() {
        val calendar: Calendar = Calendar.getInstance()
        val currentYear: Int = calendar.get(Calendar.YEAR)
        val currentMonth: Int = calendar.get(Calendar.MONTH) + 1
        requireContext().showTimber("CurrentMonth $currentMonth")
        requireContext().showTimber("CurrentMonth $currentYear")

        val formatter: Format = DecimalFormat("00")
        val startDate = "$currentYear-${formatter.format(currentMonth)}-01"
        var toDate = "$currentYear-${formatter.format(currentMonth + 1)}-01"

        // For month 12, formatting currentMonth + 1 would give month 13, so toDate is replaced:
        // December of year Y gives Y-12-01 to (Y+1)-01-01.
        if (currentMonth == 12) {
            toDate = "${currentYear + 1}-01-01"
        }
        val data = hashMapOf<String, String>().apply {
            put("startDate", startDate)
            put("endDate", toDate)
        }
        binding.tvExpiringMilesLabel.text = getString(AppResources.StringResources.expiring_miles_title)
        // Reuses the shared disposable field. The success and error callbacks below both continue
        // to fetchProfile, except after a 403 or a maintenance error code.
        disposable = networkServiceApi.getMemberExpireMiles(getUserDetails()!!.memberId, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->

                    if (response.isSuccessful && response.code() == 200) {
                        val gson = Gson()
                        // The success body is parsed with Gson into MemberBalance, which holds
                        // both the currencies and any errors list returned with a 200.
                        val errorResponse = gson.fromJson(
                            response.body()?.charStream(),
                            MemberBalance::class.java
                        )


                        // Only a first error whose validationCode equals AppUtils.API_ERROR_CODE
                        // stops the chain. Other errors fall through, and the first currency
                        // amount is shown.
                        if (!errorResponse.errors.isNullOrEmpty()) {
                            if (errorResponse.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                                showProgressDialogue(false)
                                showCustomDialog(
                                    "Dialogue_Error",
                                    false,
                                    errorResponse.errors.first().validationMessage,
                                    onOkClick = ExpireMilesMaintenanceDialogLauncher(this)
                                )
                                return@subscribe
                            }
                        }
                        binding.tvExpiringMiles.text = errorResponse.currencies.first().amount
                        try {
                            // String.format below uses US grouping.
                            // Drops the fraction before parsing, so "1234.56" becomes "1234" and
                            // is shown as "1,234". If parsing fails, the raw amount set just above
                            // stays on screen.
                            val amount1 =
                                errorResponse.currencies.first().amount.substringBefore(".")
                            val formatedNum = String.format(
                                Locale.US,
                                "%,d",
                                amount1.toFloat().toInt()
                            )
                            binding.tvExpiringMiles.text = formatedNum
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    } else if (response.code() == 403) {
                        disposable?.dispose()
                        refreshTokenCall(refreshTokenLiveData)
                        return@subscribe
                    }
                    // Reached after a 200 that is not a maintenance error, and also after any
                    // non-200 status other than 403, so the profile still loads when expiring
                    // miles fail.
                    fetchProfile()

                }, {
                    // On a network or parsing error the progress dialog is hidden and the chain
                    // continues to the profile instead of stopping.
                    showProgressDialogue(false)
                    fetchProfile()
                }
            )
    }

    /**
     * Set only when a profile response with status 200 is parsed; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profile: UserProfile
    /**
     * Last step of the chain. The progress dialog is hidden as soon as any response arrives, and
     * nothing else is chained after it.
     */
    private fun fetchProfile() {
        disposable = networkServiceApi.getProfile(getUserDetails()?.memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    showProgressDialogue(false)
                    if (response.isSuccessful && response.code() == 200) {
                        val gson = Gson()
                        profile = gson.fromJson(
                            response.body()?.charStream(),
                            UserProfile::class.java
                        )
                        if (profile.errors?.isNotEmpty() == true) {
                            if (profile.errors?.first()?.validationCode == AppUtils.API_ERROR_CODE) {
                                showProgressDialogue(false)

                                // If the first error has no validationMessage, the elvis operator
                                // returns from the callback without showing any dialog.
                                showCustomDialog(
                                    "Dialogue_Error",
                                    false,
                                    profile.errors?.first()?.validationMessage ?: return@subscribe,
                                    onOkClick = ProfileMaintenanceDialogLauncher(this)
                                )
                                return@subscribe
                            }
                        }
                        // Capitalize the first letter of the first name for the title bar
                        binding.toolbar.tvTitleBar.text = profile.firstName?.replaceFirstChar {
                            // Only a lowercase first character is title-cased, using the default
                            // locale. The rest of the name is left as it is, and a null firstName
                            // leaves the title null.
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }

                    } else if (response.code() == 403) {
                        disposable?.dispose()
                        refreshTokenCall(refreshTokenLiveData)
                    } else {
                        val gson = Gson()
                        val errorResponse = gson.fromJson(
                            response.errorBody()?.charStream(),
                            ErrorsRs::class.java
                        )
                        showCustomDialog(
                            "Dialogue_Error",
                            false,
                            errorResponse.errors.first().validationMessage
                        )
                    }

                }, { throwable ->
                    showProgressDialogue(false)
                    // NoInternetConnectionException gets the localized no-connection message;
                    // every other failure shows the fixed E0002 text.
                    if (throwable is NoInternetConnectionException) {
                        showCustomDialog(
                            "Dialogue_Error",
                            false,
                            getString(AppResources.StringResources.no_internet_connection)
                        )
                    } else {
                        showCustomDialog("Dialogue_Error", false, ErrorCodes.E0002.error)
                    }

                }
            )
    }

    /**
     * Entry point of the loading chain. It is called from onViewCreated and again by the observer
     * after a token refresh, and it shows the progress dialog that later steps hide.
     */
    fun apiCall() {
        showProgressDialogue(true)
        // The same field is reassigned at each step, so onDestroyView and onDestroy dispose only
        // the most recent request.
        disposable = networkServiceApi.getMemberBalance(getUserDetails()?.memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->

                    if (response.isSuccessful && response.code() == 200) {
                        val gson = Gson()
                        // A 200 response is parsed into MemberBalance. A maintenance error code
                        // shows a dialog with MaintenanceDialogLauncher and ends the chain before
                        // fetchExpiringMiles.
                        val errorResponse = gson.fromJson(
                            response.body()?.charStream(), MemberBalance::class.java
                        )

                        if (!errorResponse.errors.isNullOrEmpty()) {
                            if (errorResponse.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                                showProgressDialogue(false)
                                showCustomDialog(
                                    "Dialogue_Error",
                                    false,
                                    errorResponse.errors.first().validationMessage,
                                    onOkClick = MaintenanceDialogLauncher(this)
                                )
                                return@subscribe
                            }
                        }
                        // Uses the default locale's grouping, so an amount of 1234 is shown as
                        // "1,234" in locales that group with commas.
                        binding.tvBalance.text = String.format(
                            "%,d",
                            errorResponse.currencies.first().amount.toInt()
                        )
                    } else if (response.code() == 403) {
                        disposable?.dispose()
                        refreshTokenCall(refreshTokenLiveData)
                        return@subscribe
                    }
                    // As in fetchExpiringMiles, statuses other than 200 and 403 still move on to
                    // the next step.
                    fetchExpiringMiles()
                }, {
                    showProgressDialogue(false)
                    fetchExpiringMiles()
                }
            )
    }

    private fun attachObserver() {
        // Bound to viewLifecycleOwner, so observation ends with the view and starts again for each
        // new view. It must run after onCreateView, because viewLifecycleOwner is not available
        // earlier.
        refreshTokenLiveData.observe(viewLifecycleOwner) {
            // The value is reset to "" once handled, so attaching the observer does not start a
            // second request chain.
            if (it == "TokenUpdated") {
                refreshTokenLiveData.value = ""
                apiCall()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity lets this fragment and its siblings share one SharedViewModel.
        // With no activity attached, an exception is thrown instead of creating an unshared
        // instance.
        homeViewModel = activity?.run {
            ViewModelProvider(this).get(SharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered once per view creation and unregistered in onDestroyView, so the receiver
        // only updates views that exist.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            mMessageReceiver,
            IntentFilter(AppUtils.inboxMessagesClient)
        )

        return binding.root
    }

    override fun onDestroy() {
        // The view teardown has already disposed this field; calling dispose again on an
        // already-disposed RxJava subscription has no further effect.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mMessageReceiver)
        disposable?.dispose()
        // Also disposes the RxBus subscription so a GoToHomeEvent cannot reach a destroyed view.
        if (::goToHomeDisposable.isInitialized) goToHomeDisposable.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param("screen_name", "AboutFendatia")
        }
        // Recounts from the message store on each view creation. The cursor is walked to the end,
        // each message whose rich content is not read adds one, and the cursor is closed
        // afterwards.
        count = 0
        helper.messages.run {
            while (moveToNext()) {
                if (!richContent.isRead) {
                    this@MyFendatiaFragment.count++

                }
            }
            close()
        }

        // The counter is hidden at zero, but the badge and text are still set, so a zero count
        // clears any earlier launcher badge.
        if (count == 0) {
            binding.tvNotificationCount.gone()
        } else {
            binding.tvNotificationCount.visible()
        }
        requireContext().applyBadge(count)
        binding.tvNotificationCount.text = count.toString()

        // Loading starts before the listeners and observer are attached, so a 403 on the first
        // request reaches an observer only because LiveData delivers the latest value to an
        // observer attached later.
        apiCall()
        setupClickListeners()
        attachObserver()
        // On a GoToHomeEvent whose goToHome is true, the subscription disposes itself before
        // popping the back stack, so later events cannot trigger a second back press.
        goToHomeDisposable = RxBus.listen(RxEvent.GoToHomeEvent::class.java).subscribe(
            { event: RxEvent.GoToHomeEvent ->
                if (event.goToHome) {
                    goToHomeDisposable.dispose()
                    requireActivity().onBackPressed()
                }
            }, { it.printStackTrace() }
        )
    }

}
