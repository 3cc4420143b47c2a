/*
 * Keeps paging state for one voucher filter and fills a list from it. onViewCreated sets up the
 * adapter, the scroll listener, refresh and the token observer, then calls loadNextPage.
 * loadNextPage calls fetchVouchers only while currentPage has not passed totalPages. Each
 * successful page that carries a summary moves currentPage on and replaces totalPages. A 403 hands
 * over to refreshTokenCall, and its TokenUpdated value fetches the same page again.
 */
package com.fendatia.app.ui.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fendatia.app.BuildConfig
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.vouchers.VoucherSearchRequest
import com.fendatia.app.models.vouchers.VouchersBase
import com.fendatia.app.network.ApiClient
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.EndlessRecyclerViewScrollListener
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showToast
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.gone
import unnamed.visible

/**
 * A vouchers tab in the form of ExpiredVouchersFragment: the member's vouchers that [filterBy] names,
 * ten per request, with pull to refresh and endless scroll. Each tab brings its own binding's views
 * and what a tap does.
 */
abstract class VoucherTabFragment(private val filterBy: String, private val emptyText: Int) :
    BaseFragment(), VoucherListAdapter.OnItemClickListener {

    /**
     * Subclasses return these from their binding; onCreateView returns refreshLayout itself as the
     * fragment's view.
     */
    abstract val refreshLayout: SwipeRefreshLayout
    abstract val list: RecyclerView
    /**
     * Receives the empty-state text in onViewCreated and is shown only when a successful page
     * leaves the adapter empty.
     */
    abstract val emptyView: ViewGroup
    val refreshTokenLiveData by lazy { MutableLiveData<String>() }
    /**
     * Holds only the latest fetch, since each fetchVouchers overwrites it; onDestroy and the 403
     * branch dispose it.
     */
    private var disposable: Disposable? = null
    private val networkServiceApi: ApiClient by lazy { ApiClient.create() }
    /**
     * currentPage is the next page to ask for and totalPages is the last one the server reported.
     * For example, with a summary of 3, pages 1, 2 and 3 are fetched, currentPage reaches 4, and
     * loadNextPage stops.
     */
    var totalPages = 1
    var currentPage = 1
    lateinit var mAdapter: VoucherListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return refreshLayout
    }

    private fun fetchVouchers(nextPage: Int) {
        val request = VoucherSearchRequest().apply {
            // Testing builds send a fixed account id instead of the signed-in member's card
            // number.
            accountId = if (BuildConfig.isTesting) "0000000000000" else getUserDetails()?.cardNumber.toString()
            filterBy = this@VoucherTabFragment.filterBy
            pageSize = 10
            pageNumber = nextPage
        }
        disposable = networkServiceApi.getVouchers(getUserDetails()?.country.toString(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialogue(true) }
            .subscribe({
                showProgressDialogue(false)
                refreshLayout.isRefreshing = false
                when {
                    it.isSuccessful && it.code() == 200 -> {
                        val voucherBase = Gson().fromJson(it.body()?.charStream(), VouchersBase::class.java)
                        val error = voucherBase.errors?.firstOrNull()
                        // A 200 response can still carry an API_ERROR_CODE error; then only the
                        // dialog is shown, and neither the list nor the paging state changes.
                        if (error?.validationCode == AppUtils.API_ERROR_CODE) {
                            showCustomDialog("Dialogue_Error", false, error.validationMessage,
                                onOkClick = { MaintenanceDialogHelper().show(requireActivity()) })
                            return@subscribe
                        }
                        // Paging moves on only when the response has a summary; without one, the
                        // next load asks for the same page again.
                        voucherBase.pageSummaryResponse?.let { summary ->
                            currentPage++
                            totalPages = summary.totalNumberOfPages?.toInt() ?: 0
                        }
                        mAdapter.updateList(voucherBase.voucherRedemption.orEmpty())
                        if (mAdapter.itemCount == 0) emptyView.visible() else emptyView.gone()
                    }
                    // currentPage is left unchanged, so the observer's refetch after the token
                    // renewal asks for the same page.
                    it.code() == 403 -> {
                        disposable?.dispose()
                        refreshTokenCall(refreshTokenLiveData)
                    }
                    else -> {
                        val error = Gson().fromJson(it.errorBody()?.charStream(), ErrorsRs::class.java)
                        showCustomDialog("Dialogue_Error", false, error?.errors?.firstOrNull()?.validationMessage)
                    }
                }
            }, {
                // Failures of the call itself arrive here instead of in the response branches; the
                // spinners stop and the message is shown as a toast.
                showProgressDialogue(false)
                refreshLayout.isRefreshing = false
                requireActivity().showToast(it.message)
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        mAdapter = VoucherListAdapter(ArrayList(), filterBy.lowercase())
        currentPage = 1
        totalPages = 1
        mAdapter.setListener(this)
        emptyView.addView(TextView(requireContext()).apply { text = getString(emptyText); setPadding(48, 48, 48, 48) })
        emptyView.gone()
        list.layoutManager = layoutManager
        list.adapter = mAdapter
        // The listener's page number is ignored; the fragment's own currentPage and totalPages
        // decide what is fetched.
        list.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadNextPage()
            }
        })
        refreshTokenLiveData.observe(viewLifecycleOwner) {
            if (it == "TokenUpdated") fetchVouchers(currentPage)
        }
        // Refresh empties the list and restarts from page 1, which loadNextPage then always
        // fetches, because 1 <= 1.
        refreshLayout.setOnRefreshListener {
            mAdapter.clear()
            currentPage = 1
            totalPages = 1
            loadNextPage()
        }
        loadNextPage()
    }

    private fun loadNextPage() {
        // Past the last page nothing is fetched, but a pull-to-refresh spinner still has to be
        // stopped here.
        if (currentPage <= totalPages) fetchVouchers(currentPage) else refreshLayout.isRefreshing = false
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
