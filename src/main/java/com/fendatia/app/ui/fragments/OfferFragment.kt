/*
 * Lists offers page by page, with pull-to-refresh and load-more. loadOffers builds the query from
 * the stored location, pageNumber and the two arguments. It appends each page to items, which the
 * adapter shares, and ends load-more once items reaches the reported total. A 403 asks the host to
 * refresh the token, and the TOKEN_UPDATED value posted to refreshTokenLiveData reloads the same
 * page. A tap either shows the nearest outlet in the pin sheet first or opens the travel shop,
 * reward or collect details screen straight away.
 */
package com.fendatia.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatia.app.AppResources
import com.fendatia.app.adapters.OfferAdapter
import com.fendatia.app.databinding.SwipeRefreshListLayoutBinding
import com.fendatia.app.models.offersmodel.Items
import com.fendatia.app.models.offersmodel.OffersModel
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.travelshopsso.TravelShopFragment
import com.fendatia.app.ui.bottomsheets.OfferDetailsBottomSheet
import com.fendatia.app.ui.collect_details.CollectDetailsFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.ui.spenddetails.DistanceComparator
import com.fendatia.app.ui.spenddetails.RewardFragment
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.showCustomDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * One page of the offers pager: the offers of one category (first argument, "All" for every
 * category), 10 a page, shown as the second argument ("OFFER", "REDEEM", "COLLECT") says.
 */
class OfferFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    val binding: SwipeRefreshListLayoutBinding by FragmentBindingDelegate(AppResources.LayoutIds.swipe_refresh_list_layout)
    val refreshTokenLiveData by lazy { MutableLiveData<String>() }
    /**
     * The same list instance is given to the adapter, so adding to it and calling
     * notifyDataSetChanged updates the screen.
     */
    private val items = ArrayList<Items>()
    private lateinit var mAdapter: OfferAdapter
    /**
     * The page last requested, starting at 1; load-more raises it first and onLoadFailed lowers it
     * back.
     */
    private var pageNumber = 1
    private var disposable: Disposable? = null

    private val category get() = arguments?.getString(FragmentArgKeysF.PARAM1_KEY).toString()
    private val isFrom get() = arguments?.getString(FragmentArgKeysF.PARAM2_KEY).toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = OfferAdapter(isFrom, items)
        mAdapter.emptyView = layoutInflater.inflate(AppResources.LayoutIds.empty_view, binding.recyclerView, false)
        mAdapter.setOnItemClickListener { _, _, position -> onItemClick(items[position]) }
        mAdapter.setOnLoadMoreListener(this, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        setLayout()
        binding.refreshLayout.setOnRefreshListener {
            disposable?.dispose()
            // Restarts at page 1; the old list stays on screen until the new first page arrives
            // and clears it.
            pageNumber = 1
            loadOffers()
        }
        refreshTokenLiveData.observe(viewLifecycleOwner, FragmentArgKeysF.ObserverAdapter {
            // Reloads whichever page the 403 interrupted, since pageNumber was left unchanged.
            if (it == AppUtils.TOKEN_UPDATED) loadOffers()
        })
        // items outlives a rebuilt view of this instance, so the rebuilt view reuses the loaded
        // offers instead of fetching them again.
        if (items.isEmpty()) loadOffers()
    }

    /** Grid or list, as the stored "isGridSelected" says. */
    fun setLayout() {
        // Uses a two-column grid when the flag is true or was never stored.
        binding.recyclerView.layoutManager =
            if (encryptedSp.getBoolean(AppUtils.IS_GRID_SELECTED, true)) GridLayoutManager(requireContext(), 2)
            else LinearLayoutManager(requireContext())
    }

    private fun loadOffers() {
        val map = HashMap<String, String>()
        map["latitude"] = encryptedSp.getString(AppUtils.CURRENT_LAT, "").toString()
        map["longitude"] = encryptedSp.getString(AppUtils.CURRENT_LNG, "").toString()
        map["pageSize"] = "10"
        map["pageNumber"] = pageNumber.toString()
        // For example, category "Dining" on the REDEEM tab at page 2 sends latitude, longitude,
        // pageSize=10, pageNumber=2, category=Dining and type=Reward. "All" omits category, and
        // "OFFER" omits type.
        if (category != "All") map["category"] = category
        when (isFrom) {
            "REDEEM" -> map["type"] = "Reward"
            "COLLECT" -> map["type"] = "Collect"
        }
        disposable = ApiClient.create().getOffers(encryptedSp.getString(AppUtils.EXTRA_COUNTRY_ID, "AE"), "ldpi", map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.refreshLayout.isRefreshing = false
                if (it.code() == 403) {
                    refreshTokenCall(refreshTokenLiveData)
                    return@subscribe
                }
                // Success and error bodies are both read as OffersModel, so a server error is
                // found in its errors list.
                val offers = Gson().fromJson((it.body() ?: it.errorBody())?.charStream(), OffersModel::class.java)
                val error = offers.errors?.firstOrNull()
                if (error != null) {
                    // Rolls back pageNumber before the dialog; OK opens the maintenance dialog
                    // only for AppUtils.API_ERROR_CODE.
                    onLoadFailed()
                    showCustomDialog("Dialogue_Error", false, error.validationMessage, onOkClick = {
                        if (error.validationCode == AppUtils.API_ERROR_CODE) MaintenanceDialogHelper().show(requireActivity())
                    })
                    return@subscribe
                }
                // A first page replaces the list and turns load-more back on after an earlier
                // loadMoreEnd.
                if (pageNumber == 1) {
                    items.clear()
                    mAdapter.setEnableLoadMore(true)
                }
                items.addAll(offers.itemsList.orEmpty())
                mAdapter.notifyDataSetChanged()
                mAdapter.loadMoreComplete()
                // For example, a total of 25 ends load-more after page 3 (10+10+5); a missing
                // total counts as 0 and ends it after the first page.
                if (items.size >= (offers.totalItemCount ?: 0)) mAdapter.loadMoreEnd(true)
            }, {
                binding.refreshLayout.isRefreshing = false
                onLoadFailed()
                showCustomDialog("Dialogue_Error", false, ErrorCodes.E0002.error)
            })
    }

    override fun onLoadMoreRequested() {
        // Incremented before the request, so loadOffers sends the next page.
        pageNumber++
        loadOffers()
    }

    private fun onLoadFailed() {
        // A failure on page 1 changes nothing. A failed page 3 goes back to 2, so the next
        // load-more asks for 3 again.
        if (pageNumber > 1) {
            pageNumber--
            mAdapter.loadMoreFail()
        }
    }

    // On the offers tab an offer with outlets first shows its nearest one in the pin sheet, whose
    // buttons (collect, redeem or details) open the offer's own screen.
    private fun onItemClick(item: Items) {
        // Null or empty locations give null, which sends the tap straight to openDetails.
        val nearest = item.locations?.sortedWith(Comparator(DistanceComparator::invoke))?.firstOrNull()
        if (isFrom != "OFFER" || nearest == null) return openDetails(item)
        val sheet = OfferDetailsBottomSheet(requireContext())
        sheet.setCallBack { openDetails(item) }
        sheet.show(childFragmentManager, OfferDetailsBottomSheet::class.java.simpleName)
        // Runs the show transaction now, so the sheet is added before setData is called on it.
        childFragmentManager.executePendingTransactions()
        sheet.setData(item, nearest, false)
    }

    private fun openDetails(item: Items) {
        // Travel Shop is matched case-insensitively on partnerType or rewardType; a travel shop
        // item whose type is not Reward falls through to the collect details screen.
        if (item.partnerType.equals("Travel Shop", true) || item.rewardType.equals("Travel Shop", true)) {
            // A travel shop reward opens TravelShopFragment only through the callback of
            // HomeActivity.getViewProfile.
            if (item.type.equals("Reward", true)) {
                (requireActivity() as HomeActivity).getViewProfile { open(TravelShopFragment.newInstance("", "2")) }
                return
            }
        } else if (item.type.equals("Reward", true)) {
            // Other rewards open RewardFragment by catalogueItemId.
            return open(RewardFragment.newInstance(item.catalogueItemId.toString(), "1"))
        }
        // Everything else opens collect details with the item preset and an empty id argument, so
        // no partner request is made while that instance lasts.
        open(CollectDetailsFragment.newInstance("", "1").apply { setDate(item) })
    }

    private fun open(fragment: Fragment) =
        NavigationUtils.replaceFragmentInActivity(this, fragment, true, false)

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        fun newInstance(param1: String, param2: String) = OfferFragment().apply {
            arguments = Bundle().apply {
                putString(FragmentArgKeysF.PARAM1_KEY, param1)
                putString(FragmentArgKeysF.PARAM2_KEY, param2)
            }
        }
    }
}
