/*
 * Hosts the logged-in screens: a bottom bar whose item ids are indexes into `tabs`, and one
 * container whose content each tap replaces after clearing the back stack. Screens steer the bar
 * through the shared view model: they post a tab name to check, a tag when home is added, or
 * whether the bar shows. The travel-shop hand-over fetches the profile, and on a 403 it refreshes
 * the token and retries through `refreshTokenLiveData`. A deep link from the start intent reaches
 * HomeFragment as an argument and is opened here once that fragment reports it has loaded.
 */
package com.fendatia.app.ui.homeScreen

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.fendatia.app.R
import com.fendatia.app.core.BaseActivity
import com.fendatia.app.listener.TravelShopNavigationListener
import com.fendatia.app.models.user_profile.UserProfile
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.ui.collect_details.CollectDetailsFragment
import com.fendatia.app.ui.fragments.HomeFragment
import com.fendatia.app.ui.fragments.OffersFragment
import com.fendatia.app.ui.fragments.TransactionsFragment
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.ui.my_fendatia.MyFendatiaFragment
import com.fendatia.app.ui.spenddetails.RewardFragment
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.SharedViewModel
import com.fendatia.app.utils.askRuntimePermission
import com.fendatia.app.utils.getDeviceID
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.replaceFragmentAndClearBackstack
import com.fendatia.app.utils.showCustomDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.isLocationEnabled

/**
 * The logged-in host: one fragment container above a bottom bar whose tabs are named as in
 * SharedViewModel.selectBottomTab (home first).
 */
class HomeActivity : BaseActivity<SharedViewModel>(), HomeFragment.HomeFragmentListener {

    private lateinit var bottomNav: BottomNavigationView
    /**
     * Order matters: each tab's menu item id and position is its index here, so the tap listener
     * and selectTab both map names to items through this list, e.g. "REDEEM" is item 2.
     */
    private val tabs = listOf("HOME", "OFFER", "REDEEM", "COLLECT", "MY_FENDATIA")
    /**
     * Handed to refreshTokenCall after a 403, and its TOKEN_UPDATED value restarts the profile
     * fetch for the pending travel-shop listener.
     */
    private val refreshTokenLiveData by lazy { MutableLiveData<String>() }
    /**
     * Set while a profile fetch is pending so a token refresh can retry it, and cleared once the
     * hand-over succeeds.
     */
    private var travelShopListener: TravelShopNavigationListener? = null
    /**
     * Holds only the latest profile request, the one onDestroy disposes.
     */
    private var disposable: Disposable? = null
    /**
     * Registered while the activity is being constructed, as the result API requires. A grant runs
     * readLocation again, because the read in onCreate returns early without permission.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) readLocation() }

    /**
     * Activity-scoped, so fragments that call ViewModelProvider(requireActivity()), as
     * OffersFragment does, share this instance and its LiveData.
     */
    override fun getViewModel() = ViewModelProvider(this)[SharedViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        bottomNav = findViewById(R.id.home_bottom_nav)
        // Every HomeFragment attached here, including one restored after recreation, gets this
        // activity as its listener, so onHomeFragmentLoaded can be reached.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment -> (fragment as? HomeFragment)?.setListener(this) }

        val titles = resources.getStringArray(R.array.home_tabs)
        // Each item gets group 0 and an id and order equal to its index. home_tabs must hold at
        // least five titles, or titles[it] throws.
        tabs.indices.forEach { bottomNav.menu.add(0, it, it, titles[it]) }
        bottomNav.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        // A tap replaces the container with a fresh tab fragment and clears the back stack first.
        // Returning true lets the bar check the tapped item.
        bottomNav.setOnNavigationItemSelectedListener {
            fragmentReplaceHelperForFragment(tabFragment(tabs[it.itemId]), true, true)
            true
        }

        // Screens post their tab name here, as OffersFragment posts OFFER, REDEEM or COLLECT, so
        // the check mark follows navigation the bar did not start.
        baseViewModel.selectBottomTab.observe(this, HomeScreenConstants.FunctionObserver<String> { selectTab(it) })
        baseViewModel.homeFragmentadded.observe(this, HomeScreenConstants.FunctionObserver<String> {
            // Any value other than the my-area tag marks home.
            selectTab(if (it == AppUtils.FRAG_MY_AIR_MILES_TAG) "MY_FENDATIA" else "HOME")
        })
        baseViewModel.showBottomBar.observe(this, HomeScreenConstants.FunctionObserver<Boolean> {
            bottomNav.visibility = if (it) View.VISIBLE else View.GONE
        })
        refreshTokenLiveData.observe(this, HomeScreenConstants.FunctionObserver<String> { state ->
            if (state == AppUtils.TOKEN_UPDATED) travelShopListener?.let { getViewProfile(it) }
        })

        // The request and the read are independent: readLocation runs right away and does nothing
        // without permission, and a later grant reads again through the launcher callback.
        askRuntimePermission(Manifest.permission.ACCESS_FINE_LOCATION, locationPermission)
        readLocation()
        // Only on a fresh start. After recreation the fragment manager restores the screen that
        // was shown.
        if (savedInstanceState == null) {
            val home = HomeFragment.newInstance()
            // The starting deep link, which may be null, goes to HomeFragment under
            // "pendingDynamicLinkData". The intent extra stays until onHomeFragmentLoaded removes
            // it.
            home.arguments = Bundle().apply { putString("pendingDynamicLinkData", intent.getStringExtra("deep_link")) }
            // Not put on the back stack, so home is the bottom screen.
            fragmentReplaceHelperForFragment(home, false, false)
        }
    }

    /**
     * Stores the device's last fix, which the home, offer and search requests send for distances,
     * when location is granted and on.
     */
    @SuppressLint("MissingPermission")
    private fun readLocation() {
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted || !isLocationEnabled(this)) return
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // GPS is tried before network, and the first provider with a cached fix wins. With
        // neither, nothing is written and the coordinates stored earlier stay.
        val fix = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstNotNullOfOrNull { manager.getLastKnownLocation(it) } ?: return
        // Stored as text, e.g. a latitude of 51.5 becomes "51.5".
        encryptedSp.putString(AppUtils.CURRENT_LAT, fix.latitude.toString())
        encryptedSp.putString(AppUtils.CURRENT_LNG, fix.longitude.toString())
    }

    private fun selectTab(tab: String) {
        // indexOf gives -1 for a name not in tabs, findItem then returns null, and the call does
        // nothing.
        bottomNav.menu.findItem(tabs.indexOf(tab))?.isChecked = true
    }

    /**
     * Each tap builds a new instance, and any name not listed, "HOME" included, gives
     * HomeFragment. The offer tabs pass an empty category.
     */
    private fun tabFragment(tab: String): Fragment = when (tab) {
        "OFFER" -> OffersFragment.newInstance("Offers", "")
        "REDEEM" -> TransactionsFragment.newInstance("Spend", "")
        "COLLECT" -> TransactionsFragment.newInstance("Collect", "")
        "MY_FENDATIA" -> MyFendatiaFragment.newInstance()
        else -> HomeFragment.newInstance()
    }

    /**
     * isPopBackStack clears the back stack first (tabs and home); addToStack keeps the new screen
     * on it, except a home screen that follows a cleared stack: it is the bottom screen again.
     */
    fun fragmentReplaceHelperForFragment(fragment: Fragment, addToStack: Boolean, isPopBackStack: Boolean) {
        // Worked case: a home tap passes true, true, so bottom is true and home is not stacked.
        // OFFER with the same flags is stacked above the cleared stack.
        val bottom = isPopBackStack && fragment is HomeFragment
        replaceFragmentAndClearBackstack(fragment, R.id.home_container, addToStack && !bottom, isPopBackStack)
    }

    /**
     * Fetches the member's profile (refreshing the token on 403), then hands over to the travel
     * shop.
     */
    fun getViewProfile(listener: TravelShopNavigationListener) {
        // Remembered before the call so the 403 path can retry with the same listener.
        travelShopListener = listener
        showProgressDialogue(true)
        disposable = ApiClient.create().getProfile(getUserDetails()?.memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgressDialogue(false)
                // A 403 ends here without a dialog. The refresh result comes back through
                // refreshTokenLiveData, whose observer calls this method again.
                if (it.code() == 403) {
                    refreshTokenCall(refreshTokenLiveData)
                    return@subscribe
                }
                // Success and error bodies are both read as UserProfile, and `use` closes
                // whichever body was read.
                val profile: UserProfile = (it.body() ?: it.errorBody()).use { body -> Gson().fromJson(body?.charStream(), UserProfile::class.java) }
                val error = profile.errors?.firstOrNull()
                // Only the first listed error is shown, and its OK opens the maintenance dialog
                // only for API_ERROR_CODE. The pending listener stays set.
                if (error != null) {
                    showCustomDialog("Dialogue_Error", false, error.validationMessage, onOkClick = {
                        if (error.validationCode == AppUtils.API_ERROR_CODE) MaintenanceDialogHelper().show(this)
                    })
                    return@subscribe
                }
                // Cleared only on success, so a later TOKEN_UPDATED does not reopen the shop.
                travelShopListener = null
                encryptedSp.putBoolean(AppUtils.USER_ELIGIBILITY, profile.redemptionEligibility)
                // The travel shop sends this device's id (and salts its member header with it)
                encryptedSp.putString(AppUtils.PREF_DEVICE_ID, getDeviceID())
                listener.moveToTravelShop()
            }, {
                showProgressDialogue(false)
                // Any stream error shows the generic E0002 message.
                showCustomDialog("Dialogue_Error", false, ErrorCodes.E0002.error)
            })
    }

    /**
     * Called by HomeFragment once its data is in: a shared collect/redeem link that started the
     * app opens its screen.
     */
    override fun onHomeFragmentLoaded() {
        // Returns at once when there is no link or it was already used. Removing the extra keeps a
        // later load of home from reopening the screen.
        val link = Uri.parse(intent.getStringExtra("deep_link") ?: return)
        intent.removeExtra("deep_link")
        // A link carrying both parameters opens collect details and then reward details on top,
        // with collect details left under it on the back stack.
        link.getQueryParameter(AppUtils.COLLECT_ITEM.toString())?.let {
            fragmentReplaceHelperForFragment(CollectDetailsFragment.newInstance(it, "1"), true, false)
        }
        link.getQueryParameter(AppUtils.REDEEM_ITEM.toString())?.let {
            fragmentReplaceHelperForFragment(RewardFragment.newInstance(it, "1"), true, false)
        }
    }

    override fun onDestroy() {
        // Stops a pending profile request from calling back into a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }
}
