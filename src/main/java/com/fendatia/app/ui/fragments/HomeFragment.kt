package com.fendatia.app.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import co.acoustic.mobile.push.sdk.api.MceSdk
import co.acoustic.mobile.push.sdk.api.attribute.Attribute
import co.acoustic.mobile.push.sdk.api.attribute.StringAttribute
import com.fendatia.app.R
import com.fendatia.app.adapters.BannerAdapter
import com.fendatia.app.adapters.BannerPagerAdapter
import com.fendatia.app.adapters.OfferListAdapter
import com.fendatia.app.adapters.TabIconAdapter
import com.fendatia.app.databinding.FragmentHomeBinding
import com.fendatia.app.listener.TravelShopNavigationListener
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.SliderContent
import com.fendatia.app.models.bannersmodel.BannerItem
import com.fendatia.app.models.bannersmodel.BannersModel
import com.fendatia.app.models.offersmodel.OffersModel
import com.fendatia.app.models.user_profile.UserProfile
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.network.NetworkServiceApi
import com.fendatia.app.network.NoInternetConnectionException
import com.fendatia.app.ui.collect_details.CollectDetailsFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.ui.notifications.NotificationsListFragment
import com.fendatia.app.ui.search.SearchFragment
import com.fendatia.app.ui.spenddetails.RewardFragment
import com.fendatia.app.travelshopsso.TravelShopFragment
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.SharedViewModel
import com.fendatia.app.utils.UserState
import com.fendatia.app.utils.applyBadge
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showTimber
import com.fendatia.app.utils.slider_utils.AutoScrollTask
import com.fendatia.app.utils.slider_utils.ViewPagerScroller
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Field
import java.util.LinkedList
import java.util.Locale
import java.util.Timer
import unnamed.MemberBalance
import unnamed.gone
import unnamed.visible
import org.json.JSONException

class HomeFragment : BaseFragment(), (View) -> Unit {
    val binding: FragmentHomeBinding by FragmentBindingDelegate(R.layout.fragment_home)
    val refreshTokenLiveData by lazy { MutableLiveData<String>() }

    private val networkServiceApi by lazy {
        NetworkServiceApi.create()
    }
    private var disposable: Disposable? = null
    var count = 0
    private var memberBalance: Int = 0
    private var timer: Timer? = null
    var sliders: ArrayList<SliderContent> = ArrayList()
    private lateinit var dotsIndicator: DotsIndicator
    lateinit var homeFragmentListener: HomeFragmentListener
    private lateinit var homeViewModel: SharedViewModel

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != AppUtils.inboxMessagesClient) return
            count++
            requireContext().applyBadge(count)
            binding.headerBinding.tvCountUnRead.visible()
            binding.headerBinding.tvCountUnRead.text = count.toString()
        }
    }

    interface HomeFragmentListener {
        fun onHomeFragmentLoaded()
    }

    override fun invoke(v: View) {
        when (v.id) {
            R.id.notificationHeader -> {
                NavigationUtils.replaceFragmentInActivity(
                    this,
                    NotificationsListFragment.newInstance(),
                    true,
                    false
                )
            }
        }
    }

    private fun startAutoScroll(slider: ViewPager, count: Int) {
        try {
            synchronized(this@HomeFragment) {
                // Replaces the pager's internal scroller through reflection
                val viewpager = ViewPager::class.java
                val scroller: Field = viewpager.getDeclaredField("mScroller")
                scroller.isAccessible = true
                scroller[slider] = context?.let { ViewPagerScroller(it) }
                if (timer == null) {
                    timer = Timer()
                }
                timer?.scheduleAtFixedRate(AutoScrollTask(slider, count, requireActivity()), 5000, 5000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadProfile() {
        disposable = networkServiceApi.getProfile(getUserDetails()?.memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    val userProfile =
                        Gson().fromJson(it.body()?.charStream(), UserProfile::class.java)

                    if (!userProfile.errors.isNullOrEmpty() && userProfile.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                        showProgressDialogue(false)
                        showCustomDialog("Dialogue_Error",
                            false,
                            userProfile.errors.first().validationMessage,
                            onOkClick = { MaintenanceDialogHelper().show(requireActivity()) })
                        return@subscribe
                    }

                    encryptedSp.putBoolean("UserEligibility", userProfile.redemptionEligibility)
                    encryptedSp.putString("UserStatus", userProfile.status)
                    encryptedSp.putString("FIRST_NAME", userProfile.firstName)
                    encryptedSp.putString("LAST_NAME", userProfile.lastName)
                    binding.subtitleText.text =
                        "Hi ${userProfile.firstName?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }}"
                } else if (it.code() == 403) {
                    disposable?.dispose()
                    refreshTokenCall(refreshTokenLiveData)
                    return@subscribe
                }
                loadMemberBalance()
            }, {
                loadMemberBalance()
            })
    }

    private fun loadBanners() {
        showProgressDialogue(true)
        disposable = networkServiceApi.getHomeTopBanners(
            encryptedSp.getString("EXTRA_CountryID", "AE"), "ldpi"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    val banneresModel =
                        Gson().fromJson(it.body()?.charStream(), BannersModel::class.java)

                    if (banneresModel.errors.isNotEmpty() && banneresModel.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                        showProgressDialogue(false)
                        showCustomDialog("Dialogue_Error",
                            false,
                            banneresModel.errors.first().validationMessage,
                            onOkClick = { MaintenanceDialogHelper().show(requireActivity()) })
                        return@subscribe
                    }

                    val list = ArrayList<BannerItem>()
                    val bottomBannerList = ArrayList<BannerItem>()

                    for (i in banneresModel.itemsList!!.indices.reversed()) {
                        if (banneresModel.itemsList?.get(i)?.isCarousel.equals(
                                "Y",
                                ignoreCase = true
                            )
                        ) {
                            list.add(banneresModel.itemsList!![i])
                        }
                        if (banneresModel.itemsList?.get(i)?.isBody.equals("Y", ignoreCase = true)) {
                            bottomBannerList.add(banneresModel.itemsList!![i])
                        }
                    }

                    val finalList = list.reversed()
                    binding.mViewPager.adapter = BannerPagerAdapter(finalList, requireContext())
                    setupBottomBanners(bottomBannerList)
                    dotsIndicator.setViewPager(binding.mViewPager)
                    startAutoScroll(binding.mViewPager, list.size)
                } else if (it.code() == 403) {
                    disposable?.dispose()
                    refreshTokenCall(refreshTokenLiveData)
                    return@subscribe
                }
                loadProfile()
            }, {
                loadProfile()
            })
    }

    private fun loadOffers() {
        val map = HashMap<String, String>()
        map["latitude"] = encryptedSp.getString("CURRENT_LAT", "").toString()
        map["longitude"] = encryptedSp.getString("CURRENT_LNG", "").toString()
        map["pageSize"] = "10"
        map["pageNumber"] = "1"
        map["topOffersOnly"] = "Y"

        disposable = networkServiceApi.getOffers(
            encryptedSp.getString(
                "EXTRA_CountryID", "AE"
            ), "ldpi", map
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgressDialogue(false)
                if (it.isSuccessful) {
                    val topOffers =
                        Gson().fromJson(it.body()?.charStream(), OffersModel::class.java)

                    if (!topOffers.errors.isNullOrEmpty()) {
                        val error = topOffers.errors.first()
                        if (error.validationCode == AppUtils.API_ERROR_CODE) {
                            showCustomDialog("Dialogue_Error",
                                false,
                                error.validationMessage,
                                onOkClick = { MaintenanceDialogHelper().show(requireActivity()) })
                            return@subscribe
                        }
                    }

                    if (encryptedSp.getBoolean("logged_in_push", true)) {
                        encryptedSp.putBoolean("logged_in_push", false)
                        homeFragmentListener.onHomeFragmentLoaded()
                    }

                    val pendingLink = arguments?.getString("pendingDynamicLinkData")
                    if (!pendingLink.isNullOrEmpty()) homeFragmentListener.onHomeFragmentLoaded()

                    binding.gridList.layoutManager = LinearLayoutManager(
                        requireContext(), LinearLayoutManager.HORIZONTAL, false
                    )
                    binding.gridList.adapter =
                        OfferListAdapter(
                            requireContext(), topOffers.itemsList
                        ).apply {
                            setOnItemClickListener { adapter, view, position ->
                                onOfferItemClick(topOffers, this@HomeFragment, adapter, view, position)
                            }
                        }

                } else if (it.code() == 403) {
                    disposable?.dispose()
                    refreshTokenCall(refreshTokenLiveData)
                } else {
                    val data = Gson().fromJson(it.errorBody()?.charStream(), ErrorsRs::class.java)
                    showCustomDialog(
                        "Dialogue_Error", false, data.errors.first().validationMessage
                    )
                }
            }, {
                showProgressDialogue(false)
                if (it is NoInternetConnectionException) {
                    if (activity == null) return@subscribe
                    showCustomDialog("Dialogue_Error",
                        false,
                        getString(R.string.no_internet_connection),
                        onOkClick = {

                        },
                        onCancelClick = {

                        })
                } else if (it is NullPointerException) {
                    return@subscribe
                } else {
                    showCustomDialog("Dialogue_Error",
                        false,
                        ErrorCodes.E0002.error)
                }
            })
    }

    private fun onOfferItemClick(
        topOffers: OffersModel, context: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        var instanceId: String? = null

        // Travel Shop rewards open the Travel Shop once the profile has been checked
        if (topOffers.itemsList?.get(position)?.partnerType == "Travel Shop" ||
            topOffers.itemsList?.get(position)?.rewardType == "Travel Shop") {
            val type = topOffers.itemsList?.get(position)?.type
            if (type.equals("Reward", ignoreCase = true)) {
                (requireActivity() as HomeActivity).getViewProfile(object : TravelShopNavigationListener{
                    override fun moveToTravelShop() {
                        val travelShopFragment= TravelShopFragment.newInstance("", "2")
                        NavigationUtils.replaceFragmentInActivity(
                            context, travelShopFragment, true, false)
                    }
                })
            } else {
                instanceId = topOffers.itemsList?.get(position)?.instanceId
                NavigationUtils.replaceFragmentInActivity(
                    context, CollectDetailsFragment.newInstance(instanceId.toString(), "1"), true, false
                )
            }
        } else {
            val type = topOffers.itemsList?.get(position)?.type ?: return
            if (type.equals("Reward", ignoreCase = true)) {
                instanceId = topOffers.itemsList?.get(position)?.catalogueItemId
                NavigationUtils.replaceFragmentInActivity(
                    context, RewardFragment.newInstance(instanceId.toString(), "1"), true, false
                )
            } else if (type.equals("Collect", ignoreCase = true)) {
                instanceId = topOffers.itemsList?.get(position)?.instanceId
                NavigationUtils.replaceFragmentInActivity(
                    context, CollectDetailsFragment.newInstance(instanceId.toString(), "1"), true, false
                )
            }
        }
    }


    private fun updateUnreadCount() {
        count = 0
        val cursor = helper.messages
        while (cursor.moveToNext()) {
            val message = cursor.richContent
            if (!message.isRead) count++
        }
        cursor.close()

        if (count == 0) binding.headerBinding.tvCountUnRead.gone()
        else binding.headerBinding.tvCountUnRead.visible()
        requireContext().applyBadge(count)

        binding.headerBinding.tvCountUnRead.text = count.toString()
    }

    private fun setupBottomBanners(finalList: ArrayList<BannerItem>?) {
        if (finalList.isNullOrEmpty()) {
            binding.bottomBanners.gone()
        } else {
            binding.bottomBanners.visible()
            val reversedList = finalList.reversed()

            binding.bottomBanners.apply {
                layoutManager = LinearLayoutManager(activity)
                val dividerItemDecoration = DividerItemDecoration(
                    context, DividerItemDecoration.HORIZONTAL
                )
                addItemDecoration(dividerItemDecoration)
                adapter = BannerAdapter(reversedList, requireContext())
            }
        }
    }

    private fun bindDotsIndicator(view: View) {
        dotsIndicator = view.findViewById(R.id.dots_indicator)
        loadBanners()
    }

    private fun setupCategories() {
        sliders.run {
            clear()
            add(SliderContent("Home &\nServices"))
            add(SliderContent("Food &\nDining"))
            add(SliderContent("Shopping"))
            add(SliderContent("Leisure &\nWellness"))
            add(SliderContent("Travel"))
            add(SliderContent("Competition"))
            add(SliderContent("Charity"))
        }

        context?.let { ctx ->
            binding.detailList.layoutManager =
                LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            binding.detailList.adapter = TabIconAdapter(ctx, sliders).apply {
                setOnItemClickListener { adapter, view, position ->
                    onSpendItemClick(this@HomeFragment, adapter, view, position)
                }
            }

        }
    }

    private fun onSpendItemClick(
        context: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) = NavigationUtils.replaceFragmentInActivity(
        context,
        TransactionsFragment.newInstance(
            "Spend",
            sliders[position].url.replace("\n", " ")
        ),
        true,
        false
    )

    private fun updateMceAttributes() {
        if (activity != null) analytics.setUserId(getUserDetails()?.uniqueId)

        val attributes: MutableList<Attribute> = LinkedList()
        attributes.add(
            StringAttribute(
                "Member Id", getUserDetails()?.uniqueId
            )
        )
        try {
            MceSdk.getQueuedAttributesClient().updateUserAttributes(
                activity?.applicationContext, attributes
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            if (e.message != null) requireActivity().showTimber(e.message!!)
        }
    }

    private fun loadMemberBalance() {
        disposable = networkServiceApi.getMemberBalance(getUserDetails()?.memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful && it.code() == 200) {
                    val balanceRs = Gson().fromJson(it.body()?.charStream(), MemberBalance::class.java)

                    if (!balanceRs.errors.isNullOrEmpty() && balanceRs.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                        showProgressDialogue(false)
                        showCustomDialog("Dialogue_Error",
                            false,
                            balanceRs.errors.first().validationMessage,
                            onOkClick = { MaintenanceDialogHelper().show(requireActivity()) })
                        return@subscribe
                    }

                    memberBalance = balanceRs.currencies.first().amount.toInt()
                    binding.priceText.text = String.format("%,d", memberBalance)
                    UserState.userTotalBalance = memberBalance
                } else if (it.code() == 403) {
                    disposable?.dispose()
                    refreshTokenCall(refreshTokenLiveData)
                    return@subscribe
                }
                loadOffers()
            }, {
                loadOffers()
            })
    }

    private fun attachObserver() {
        refreshTokenLiveData.observe(viewLifecycleOwner) {
            if (it == "TokenUpdated") loadBanners()
        }
    }

    companion object {
        val TAG: String = HomeFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    fun setListener(listener: HomeFragmentListener) {
        homeFragmentListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        homeViewModel = activity?.let { ViewModelProvider(it).get(SharedViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        activity?.let { LocalBroadcastManager.getInstance(it).registerReceiver(mMessageReceiver, IntentFilter(AppUtils.inboxMessagesClient)) }
        encryptedSp.run {
            if (getBoolean(AppUtils.save_attributes, false)) {
                encryptedSp.putBoolean(AppUtils.save_attributes, false)
                updateMceAttributes()
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        timer?.cancel()
    }

    override fun onDestroyView() {
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(mMessageReceiver) }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUnreadCount()
        bindDotsIndicator(view)
        setupCategories()
        attachObserver()

        binding.viewAllOffers.setSafeOnClickListener {
            homeViewModel.selectBottomTab.value = "OFFER"
            NavigationUtils.replaceFragmentInActivity(
                this, OffersFragment.newInstance("Offers", ""), true, false)
        }

        binding.headerBinding.notificationHeader.setSafeOnClickListener(this)
        view.findViewById<ImageView>(R.id.scanQR).gone()

        binding.headerBinding.ivGps.setSafeOnClickListener {
            NavigationUtils.replaceFragmentInActivity(
                this, SearchFragment.newInstance("HOME"), true, false
            )
        }

        if (isAdded) {
            homeViewModel.homeFragmentadded.postValue("FRAG_HOME")
        }
    }
}
