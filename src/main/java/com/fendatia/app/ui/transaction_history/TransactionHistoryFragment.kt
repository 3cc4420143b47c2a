/*
 * Shows the member's transactions, fetched in pages of ten and appended to one list that is shared
 * with the adapter. currentPage is the next page to ask for. It goes up only after a successful
 * page, and that same page also sets totalPages from the page summary. The adapter's load-more
 * callback fetches currentPage while it is within totalPages, and otherwise ends loading. A 403
 * starts a token refresh, and its observer fetches the same page again. Errors call loadMoreFail
 * so that the adapter can offer another attempt.
 */
package com.fendatia.app.ui.transaction_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatia.app.AppResources
import com.fendatia.app.R
import com.fendatia.app.databinding.ListHeaderBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.network.ApiClient
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.showToast
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.gone
import unnamed.visible

/**
 * The member's transactions, ten per page; the next page is asked for when the list nears its end.
 */
class TransactionHistoryFragment : BaseFragment() {

    val binding by FragmentBindingDelegate<ListHeaderBinding>(AppResources.LayoutIds.list_header)
    val refreshTokenLiveData by lazy(StringLiveDataFactory)
    private val networkServiceApi: ApiClient by lazy(ApiClientFactory)
    private var disposable: Disposable? = null
    /**
     * Owned by this fragment and given to the adapter, which sees each page as it is appended.
     */
    private val transactions = ArrayList<Transaction>()
    private lateinit var mAdapter: TransactionHistoryAdapter
    /**
     * Starts at 1 so that the first request is allowed before the server has reported a page
     * count.
     */
    var totalPages = 1
    /**
     * 1-based, and it always points at the next page to fetch.
     */
    var currentPage = 1

    companion object {
        fun newInstance(param1: String, param2: String) = TransactionHistoryFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.headerLayout) {
            backBtn.setSafeOnClickListener { requireActivity().onBackPressed() }
            homeBtn.setSafeOnClickListener { NavigationUtils.gotoHome(this@TransactionHistoryFragment) }
            homeBtn.visible()
            shadow.gone()
            notificationHeader.gone()
            ivGps.gone()
            tvTitleBar.visible()
            tvTitleBar.text = getString(R.string.transaction_history_title)
        }
        binding.actionButton.gone()
        binding.emptyText.text = getString(R.string.no_transactions)
        binding.emptyText.gone()
        mAdapter = TransactionHistoryAdapter(requireContext(), transactions)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // With totalPages 3, currentPage is 4 after the third page has loaded, so
            // loadMoreEnd(true) ends loading.
            if (currentPage <= totalPages) fetchTransactions(currentPage) else mAdapter.loadMoreEnd(true)
        }, binding.itemList)
        refreshTokenLiveData.observe(viewLifecycleOwner, FunctionObserver {
            // The same page is fetched again, because currentPage was not advanced by the 403.
            if (it == "TokenUpdated") fetchTransactions(currentPage)
        })
        // Loads the first page; later pages come from the load-more callback.
        fetchTransactions(currentPage)
    }

    private fun fetchTransactions(page: Int) {
        // The server expects both values as strings.
        val query = hashMapOf("pageNumber" to page.toString(), "pageSize" to "10")
        disposable = networkServiceApi.getTransactions(getUserDetails()?.memberId, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialogue(true) }
            .subscribe({
                showProgressDialogue(false)
                when {
                    // A 200 can still carry an error. The body is read once into a string, because
                    // a response body can only be consumed once, and that string is parsed both as
                    // ErrorsRs and as the history.
                    it.isSuccessful && it.code() == 200 -> {
                        val body = it.body()?.string().toString()
                        val error = Gson().fromJson(body, ErrorsRs::class.java)?.errors?.firstOrNull()
                        // Only API_ERROR_CODE is treated as an error here. The page is not
                        // advanced, so the next load-more asks for the same page.
                        if (error?.validationCode == AppUtils.API_ERROR_CODE) {
                            mAdapter.loadMoreFail()
                            showCustomDialog("Dialogue_Error", false, error.validationMessage, onOkClick = ShowMoodDialogAction(this))
                            return@subscribe
                        }
                        val history = Gson().fromJson(body, TransactionHistoryBaseClass::class.java)
                        // The page number is advanced only after a good page.
                        currentPage++
                        totalPages = history.pageSummaryResponse?.totalNumberOfPages?.toInt() ?: 0
                        transactions.addAll(history.transactions.orEmpty())
                        mAdapter.loadMoreComplete()
                        // The empty message is shown only when no transaction has loaded at all.
                        if (transactions.isEmpty()) binding.emptyText.visible() else binding.emptyText.gone()
                    }
                    it.code() == 403 -> {
                        // The current request is disposed before the refresh, and the observer
                        // then fetches the same page.
                        disposable?.dispose()
                        refreshTokenCall(refreshTokenLiveData)
                    }
                    else -> {
                        // Other status codes carry their error in errorBody, and the message
                        // passed on may be null.
                        val error = Gson().fromJson(it.errorBody()?.charStream(), ErrorsRs::class.java)
                        mAdapter.loadMoreFail()
                        showCustomDialog("Dialogue_Error", false, error?.errors?.firstOrNull()?.validationMessage, onOkClick = EmptyAction)
                    }
                }
            }, {
                showProgressDialogue(false)
                mAdapter.loadMoreFail()
                // Transport failures show the throwable's message as a toast.
                requireActivity().showToast(it.message)
            })
    }

    override fun onDestroy() {
        // Cancels a pending page request so its callback does not run against a destroyed
        // fragment.
        disposable?.dispose()
        super.onDestroy()
    }
}
