/*
 * Searches partner offers by keyword and shows them in a two-column grid that loads more pages as
 * the user scrolls. Submitting a keyword resets to page 1 and calls searchOffers, which requests
 * ten items at a time from ApiClient. The response either replaces the list or appends to it. The
 * adapter's load-more callback then raises pageNumber and calls searchOffers again with the same
 * key. The result list is the activity-scoped SharedViewModel.mSearchListing, so it outlives the
 * view, and isFromDestroy tells a returning view from a fresh one. A 403 response hands
 * refreshTokenLiveData to refreshTokenCall, and a later "TokenUpdated" value reruns the last
 * search.
 */
package com.fendatia.app.ui.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fendatia.app.AppResources
import com.fendatia.app.adapters.OfferAdapter
import com.fendatia.app.databinding.SearchFragmentBinding
import com.fendatia.app.listener.TravelShopNavigationListener
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.offersmodel.Items
import com.fendatia.app.models.offersmodel.OffersModel
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.network.NoInternetConnectionException
import com.fendatia.app.travelshopsso.TravelShopFragment
import com.fendatia.app.ui.collect_details.CollectDetailsFragment
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.ui.spenddetails.RewardFragment
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.SharedViewModel
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchFragment : BaseFragment(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Read from the "param1" argument that newInstance sets, or empty when there are no arguments.
     * It is only used when a returning view restores the bottom tab.
     */
    val isFrom: String get() = arguments?.getString("param1").orEmpty()

    /**
     * Set to true in onDestroyView and read in onViewCreated: true keeps the existing results
     * instead of clearing them.
     */
    var isFromDestroy: Boolean = false


    lateinit var mAdapter: OfferAdapter
    private var disposable: Disposable? = null
    /**
     * One-based page index. It is reset to 1 for each new keyword, raised by onLoadMoreRequested
     * and lowered again when a later page fails.
     */
    var pageNumber: Int = 1
    /**
     * Stays -1 until the first page arrives, then holds that response's totalItemCount.
     */
    var mTotalItemCount: Int = -1
    /**
     * Last submitted keyword, reused for load-more requests and for the retry after a token
     * refresh.
     */
    var key: String = ""
    lateinit var sharedViewModel: SharedViewModel
    val refreshTokenLiveData by lazy { MutableLiveData<String>() }
    private val networkServiceApi: ApiClient by lazy { ApiClient.create() }



    val binding: SearchFragmentBinding by FragmentBindingDelegate<SearchFragmentBinding>(AppResources.LayoutIds.search_fragment)






    /**
     * Every editor action returns true, so the event is always consumed. Only go, search and done
     * start a search.
     */
    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_DONE) {
            // Any non-empty text counts, including whitespace only.
            if (binding.inputField.text.toString().length >= 1) {
                pageNumber = 1
                key = binding.inputField.text.toString()
                searchOffers(key)
            }
        }
        return true
    }

    /**
     * Only "TokenUpdated" reruns the search. Other values, such as the "" set in onViewCreated,
     * are ignored.
     */
    private fun onTokenUpdated(state: String?) {
        when(state){
            "TokenUpdated" -> searchOffers(key)
        }
    }

    /**
     * For example, pageNumber 3 and key "spa" send pageSize "10", pageNumber "3" and keyword
     * "spa", together with the stored coordinates. The country falls back to "AE" when none is
     * stored.
     */
    private fun searchOffers(key: String) {
        showProgressDialogue(true)
        val map = HashMap<String, String>()
        map["latitude"] = encryptedSp.getString("CURRENT_LAT","").toString()
        map["longitude"] = encryptedSp.getString("CURRENT_LNG","").toString()
        map["pageSize"] = "10"
        map["pageNumber"] = pageNumber.toString()
        map["keyword"] = key

        val call = networkServiceApi.searchPartner(encryptedSp.getString(
            "EXTRA_CountryID","AE"),
            "ldpi", map)

        // Dropping the previous subscription stops an older, slower response from arriving after a
        // newer one and mixing pages.
        disposable?.dispose()
        disposable = call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showProgressDialogue(false)
                if (response.isSuccessful) {
                    // The body is read as a raw character stream and parsed with Gson here.
                    val offersModel = Gson().fromJson<OffersModel>(
                        response.body()?.charStream(),
                        OffersModel::class.java
                    )

                    // A first error whose validationCode equals API_ERROR_CODE is handled as
                    // maintenance: the dialog's OK opens the maintenance dialog and the list is
                    // left unchanged.
                    if (!offersModel.errors.isNullOrEmpty()
                        && offersModel.errors.first().validationCode == AppUtils.API_ERROR_CODE) {
                        showCustomDialog(
                            "Dialogue_Error",
                            false,
                            offersModel.errors.first().validationMessage.toString(),
                            onOkClick = {
                                MaintenanceDialogHelper().show(requireActivity())
                            },
                        )
                        return@subscribe
                    }

                    // A first page replaces the results. Since onCreate, items and mSearchListing
                    // are one list object, which the adapter was built on, so notifyDataSetChanged
                    // shows the new contents.
                    if (pageNumber == 1) {
                        items.clear()
                        sharedViewModel.mSearchListing.clear()
                        // Fails on a null total or null itemsList.
                        mTotalItemCount = offersModel.totalItemCount!!
                        items.addAll(offersModel.itemsList!!)
                        sharedViewModel.mSearchListing = items
                        mAdapter.notifyDataSetChanged()

                        if (items.isEmpty())
                            showCustomDialog(
                                "Dialogue_Error",
                                false,
                                "Sorry we didn\u2019t find any results, please change your search criteria and try again.",
                                onOkClick = {

                                },
                            )
                        // Load-more is set up again after every first page. An auto-load size of 2
                        // asks for the next page when the grid comes within two items of its end.
                        mAdapter.setEnableLoadMore(true)
                        mAdapter.setAutoLoadMoreSize(2)
                        mAdapter.setOnLoadMoreListener(this, binding.itemList)
                        mAdapter.openLoadAnimation(1)
                        // The empty branch keeps loading while fewer items are shown than the
                        // total. For example, 8 shown of 8 calls loadMoreEnd(true), which ends
                        // paging and hides the footer.
                        if ((mAdapter.data.size) < offersModel.totalItemCount!!);
                        else
                            mAdapter.loadMoreEnd(true)
                    } else {
                        // For example, 10 held and 10 received gives notifyItemRangeInserted(10,
                        // 10). loadMoreComplete then readies the footer for the next request.
                        val start = items.size
                        items.addAll(offersModel.itemsList!!)
                        sharedViewModel.mSearchListing = items
                        mAdapter.notifyItemRangeInserted(start, items.size - start)
                        mAdapter.loadMoreComplete()
                        if ((mAdapter.data.size) < offersModel.totalItemCount!!);
                        else
                            mAdapter.loadMoreEnd(true)
                    }

                } else if (response.code() == 403) {
                    // A 403 is treated as an expired token. The retry after refresh keeps the
                    // current pageNumber.
                    disposable?.dispose()
                    refreshTokenCall(refreshTokenLiveData)
                } else {
                    // Other failed codes parse the error body as ErrorsRs and show its first
                    // validationMessage.
                    val rsErrors = Gson().fromJson<ErrorsRs>(
                        response.errorBody()?.charStream(),
                        ErrorsRs::class.java
                    )
                    showCustomDialog(
                        "Dialogue_Error",
                        false,
                        rsErrors.errors.first().validationMessage.toString(),
                        onOkClick = {
                        },
                        onCancelClick = {
                        },
                    )
                }
            }, { throwable ->
                showProgressDialogue(false)
                // A failed later page rolls pageNumber back, so the next load-more asks for the
                // same page again. A failed first page stays at 1.
                if (pageNumber > 1) {
                    pageNumber--
                    mAdapter.loadMoreFail()
                }
                // A missing connection shows the localized message, and any other error shows the
                // generic E0002 text.
                when (throwable) {
                    is NoInternetConnectionException -> showCustomDialog(
                        "Dialogue_Error",
                        false,
                        getString(AppResources.StringResources.no_internet_connection),
                        onOkClick = {

                        },
                        onCancelClick = {

                        },
                    )
                    else -> showCustomDialog(
                        "Dialogue_Error",
                        false,
                        ErrorCodes.E0002.error
                    )
                }
            })
    }

    // Travel Shop items: rewards go through the profile check, anything else opens the collect details
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Either partnerType or rewardType marks a Travel Shop item, compared without regard to
        // case.
        if(items[position].partnerType.equals("Travel Shop",true) || items[position].rewardType.equals("Travel Shop",true)){
            if(items[position].type.equals("Reward",true)){
                (activity as HomeActivity).getViewProfile(object : TravelShopNavigationListener{
                    override fun moveToTravelShop() {
                        // Navigation happens only when HomeActivity calls moveToTravelShop on this
                        // listener.
                        val fragment = TravelShopFragment.newInstance("","2")
                        NavigationUtils.replaceFragmentInActivity(
                            this@SearchFragment,
                            fragment,
                            addToBackStack = true,
                            clearStack = false
                        )
                    }

                })
            }else{
                val fragment = CollectDetailsFragment.newInstance("","1")
                fragment.setDate(items[position])
                NavigationUtils.replaceFragmentInActivity(
                    this@SearchFragment,
                    fragment,
                    addToBackStack = true,
                    clearStack = false
                )
            }
        }else{
            // Outside the Travel Shop, a Reward opens RewardFragment by catalogueItemId and a
            // Collect opens its details. Any other type does nothing on tap.
            if(items[position].type.equals("Reward",true)){
                val fragment = RewardFragment.newInstance(items[position].catalogueItemId.toString(),"1")
                NavigationUtils.replaceFragmentInActivity(
                    this@SearchFragment,
                    fragment,
                    addToBackStack = true,
                    clearStack = false
                )
            }else if(items[position].type.equals("Collect",true)){
                val fragment = CollectDetailsFragment.newInstance("","1")
                fragment.setDate(items[position])
                NavigationUtils.replaceFragmentInActivity(
                    this@SearchFragment,
                    fragment,
                    addToBackStack = true,
                    clearStack = false
                )
            }
        }

    }

    /**
     * Logs the analytics search event with the term and a fixed screen name.
     */
    fun logSearchEvent(key: String) {
        analytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, key)
            putString("screen_name", "Search")
        })
    }

    /**
     * Bound to viewLifecycleOwner, so the observation ends with the view and is attached again on
     * each onViewCreated.
     */
    private fun attachObserver() {
        refreshTokenLiveData.observe(viewLifecycleOwner, Observer { state ->
            onTokenUpdated(state)
        })
    }

    companion object {
        fun newInstance(isFrom: String) =
            SearchFragment().apply { arguments = Bundle().apply { putString("param1", isFrom) } }
    }
    /**
     * Starts empty but is replaced in onCreate by the shared list.
     */
    private var items: ArrayList<Items> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the search list outlives this fragment's view. The call
        // throws when the fragment has no activity.
        sharedViewModel = ViewModelProvider(
            activity ?: throw Exception("Invalid Activity")
        )[SharedViewModel::class.java]

        // From here on, clearing either items or mSearchListing clears both.
        items = sharedViewModel.mSearchListing


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        if (binding.root != null) {
            // Removing the root from its old parent lets the same root be added again if the
            // delegate returns it on the next onCreateView. Android rejects adding a view that
            // still has a parent.
            val parent: ViewGroup? = binding.root.parent as ViewGroup?
            parent?.removeView(binding.root)

        }
        isFromDestroy = true

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops any request still pending when the fragment itself is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }
    /**
     * For example, after page 1 this requests page 2 for the same key.
     */
    override fun onLoadMoreRequested() {
        pageNumber++
        searchOffers(key)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString("screen_name", "Search")
        })

        mAdapter = OfferAdapter(
            "OFFER",
             items
        )
        // Inflated against the grid's parent for layout parameters but not attached to it.
        mAdapter.emptyView = layoutInflater.inflate(AppResources.LayoutIds.empty_view, binding.itemList.parent as ViewGroup, false)
        binding.itemList.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.itemList.adapter = mAdapter
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // A returning view restores the bottom tab or home state named by isFrom, and any other
        // value changes nothing. Resetting refreshTokenLiveData to "" before observing stops a
        // stale "TokenUpdated" from being delivered to the new observer and rerunning the search.
        if(isFromDestroy){
            when (isFrom) {
                "OFFER" -> sharedViewModel.selectBottomTab.value = "OFFER"
                "REDEEM" -> sharedViewModel.selectBottomTab.value = "REDEEM"
                "COLLECT" -> sharedViewModel.selectBottomTab.value = "COLLECT"
                "HOME" -> sharedViewModel.homeFragmentadded.postValue("FRAG_HOME")
            }
            refreshTokenLiveData.value = ""
            attachObserver()
            isFromDestroy = false
        }else{
            // A fresh view starts with no results, even if the shared list still holds old ones.
            sharedViewModel.mSearchListing.clear()
            items.clear()

            attachObserver()

            binding.cancelText.setSafeOnClickListener{
                // With results shown, cancel clears the input and the list. With none, it goes
                // back.
                if(items.size > 0){
                    binding.inputField.setText("")
                    items.clear()
                    sharedViewModel.mSearchListing.clear()
                    mAdapter.notifyDataSetChanged()
                }else{
                    activity?.onBackPressed()
                }
            }
        }

        // Set on both paths, so submitting a keyword works on fresh and returning views alike.
        binding.inputField.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view,actionId,event)
        }

    }
}
