/*
 * Shows a paged list of the user's expired vouchers, fetching ten at a time from the voucher
 * search endpoint and passing each page's vouchers to the adapter. onViewCreated builds the list
 * and its endless-scroll listener, registers the token-refresh observer and asks for the first
 * page. Scrolling, pull-to-refresh and the first load all go through loadNextPage, which fetches
 * only while currentPage has not passed totalPages. Each successful reply that has a page summary
 * advances currentPage and replaces totalPages, so these two fields are the paging state that
 * every entry point shares. A 403 reply starts a token refresh, and the observer asks for the same
 * page again once "TokenUpdated" arrives.
 */
package com.fendatia.app.ui.vouchers.expired_vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatia.app.BuildConfig
import com.fendatia.app.R
import com.fendatia.app.databinding.FragmentExpiredVouchersBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.vouchers.VoucherRedemption
import com.fendatia.app.models.vouchers.VoucherSearchRequest
import com.fendatia.app.models.vouchers.VouchersBase
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.ui.vouchers.VoucherListAdapter
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.EndlessRecyclerViewScrollListener
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showToast
import com.fendatia.app.utils.updateOutletDialog
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.visible
import unnamed.gone

class ExpiredVouchersFragment : BaseFragment(), VoucherListAdapter.OnItemClickListener {

    val binding by FragmentBindingDelegate<FragmentExpiredVouchersBinding>(R.layout.fragment_expired_vouchers)
    /**
     * Receives the result of refreshTokenCall; attachObserver acts only on the value
     * "TokenUpdated".
     */
    val refreshTokenLiveData by lazy { MutableLiveData<String>() }
    /**
     * Holds the latest voucher request so onDestroyView can dispose of it; each fetch overwrites
     * it.
     */
    private var disposable: Disposable? = null
    private val networkServiceApi: ApiClient by lazy { ApiClient.create() }
    /**
     * currentPage is the next page to ask for, and totalPages starts at 1 so the first request
     * passes loadNextPage before any reply is read. For example, if the first reply reports 3
     * pages, currentPage becomes 2 and totalPages becomes 3; after page 3, currentPage is 4 and
     * loadNextPage stops.
     */
    var totalPages = 1
    var currentPage = 1

    /**
     * Set in setUpRecyclerViewAdapter, which must run before any fetch, refresh or click uses it.
     */
    lateinit var mAdapter: VoucherListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Disposes of the pending request so that its callbacks cannot touch the binding after the
        // view is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Passes the first outlet's id, or -1 when the outlet list is empty; when outLetInfo is null,
     * no dialog opens.
     */
    override fun onItemClick(item: VoucherRedemption) {
        item.outLetInfo?.let {
            if (it.isNotEmpty()) {
                requireActivity().updateOutletDialog(item, it.first().outletId,"expired"){

                }
            } else {
                requireActivity().updateOutletDialog(item, -1,"expired"){

                }
            }
        }
    }


    /**
     * Requests one page of ten expired vouchers for the user's country. The progress dialog shows
     * on subscribe, and both callbacks hide it and stop the swipe spinner.
     */
    private fun fetchVouchers(nextPage: Int) {
        val jsonObject = VoucherSearchRequest()
            .apply {
                // Testing builds send a fixed account id instead of the user's card number.
                accountId = if (BuildConfig.isTesting) {
                    "0000000000000"
                } else {
                    getUserDetails()?.cardNumber.toString()
                }
                filterBy = "Expired"
                pageSize = 10
                pageNumber =nextPage
            }

        disposable = networkServiceApi.getVouchers(getUserDetails()?.country.toString(), jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialogue(true)
            }
            .subscribe({
                showProgressDialogue(false)
                binding.swipeRefreshLayout.isRefreshing = false
                when {
                    it.isSuccessful && it.code() == 200 -> {
                        val gson = Gson()
                        // The raw body stream is parsed with Gson here rather than arriving as a
                        // typed response.
                        val voucherBase =
                            gson.fromJson(it.body()?.charStream(), VouchersBase::class.java)
                        // Only the first error is checked. If its validationCode matches
                        // AppUtils.API_ERROR_CODE, a dialog that leads to the maintenance dialog
                        // is shown, and the return skips paging and list updates. Any other error
                        // falls through to normal page handling.
                        if (voucherBase.errors?.isNotEmpty() == true) {
                            voucherBase.errors?.first()?.let { error ->
                                if (error.validationCode == AppUtils.API_ERROR_CODE) {
                                    showCustomDialog(
                                        "Dialogue_Error",
                                        false,
                                        voucherBase.errors?.first()?.validationMessage,
                                        onOkClick = {
                                            MaintenanceDialogHelper().show(requireActivity())
                                        })
                                    return@subscribe
                                }
                            }

                        }
                        // The page counters move only when the reply has a page summary;
                        // totalPages is read through its string form.
                        if(voucherBase?.pageSummaryResponse != null){
                            currentPage ++
                            totalPages = voucherBase?.pageSummaryResponse?.totalNumberOfPages.toString().toInt()
                        }
                    // A null voucher list swaps the list out for the empty-state layout.
                    if (voucherBase?.voucherRedemption != null ) {
                    binding.rvExpiredVouchers.visible()
                        binding.liNoVoucher.gone()
                        mAdapter.updateList(voucherBase.voucherRedemption as ArrayList<VoucherRedemption>)
                    } else {
                        binding.liNoVoucher.visible()
                        binding.rvExpiredVouchers.gone()
                    }
                    }
                    // Token expired: refresh it, the observer reloads the current page
                    it.code() == 403 -> {
                        disposable?.dispose()
                        refreshTokenCall(refreshTokenLiveData)
                    }

                    it.code() == 405 -> {
                        showCustomDialog(
                            "Dialogue_Error",
                            false,
                            ErrorCodes.E405.error
                        )
                    }
                    it.code() == 500 -> {
                        showCustomDialog(
                            "Dialogue_Error",
                            false,
                            "Server Error"
                        )
                    }
                    else -> {
                        // For any other status, the error body is parsed as ErrorsRs and its first
                        // validation message is shown.
                        val gson = Gson()
                        val error =
                            gson.fromJson(it.errorBody()?.charStream(), ErrorsRs::class.java)
                        showCustomDialog(
                            "Dialogue_Error",
                            false,
                            error.errors.first().validationMessage
                        )
                    }
                }
            }, {
                // Network or stream failures end here and are shown as a toast.
                showProgressDialogue(false)
                binding.swipeRefreshLayout.isRefreshing = false
                requireActivity().showToast(it.message)


            })

    }

    private fun attachObserver() {
        // Bound to the view lifecycle. It refetches currentPage, which the 403 reply did not
        // advance.
        refreshTokenLiveData.observe(viewLifecycleOwner, {
            when (it) {
                "TokenUpdated" -> {
                    fetchVouchers(currentPage)
                }
            }
        })
    }

    private fun setUpRecyclerViewAdapter() {
        val vRecyclerView = binding.rvExpiredVouchers
        // Each new view gets an empty adapter and reset counters, so a recreated view starts again
        // from page 1.
        mAdapter = VoucherListAdapter(ArrayList(),"expired")
        currentPage = 1
        totalPages = 1
        val layoutManager = LinearLayoutManager(requireContext())

        vRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        vRecyclerView.layoutManager = layoutManager
        binding.rvExpiredVouchers.adapter = mAdapter
        mAdapter.setListener(this)

        binding.rvExpiredVouchers.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(layoutManager) {
            // The listener's page number is ignored; the fragment's own currentPage decides which
            // page loads.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadNextPage()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerViewAdapter()
        attachObserver()

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Both are reset, so the first page is asked for again even after a reply with no pages.
            mAdapter.clear()
            currentPage=1
            totalPages = 1
             loadNextPage()
        }

        loadNextPage()
    }

    private fun loadNextPage() {
        // Past the last page, no request is made, and the spinner is stopped so pull-to-refresh
        // does not keep spinning.
        if(currentPage <= totalPages)
            fetchVouchers(currentPage)
        else  binding.swipeRefreshLayout.isRefreshing=false
    }
}
