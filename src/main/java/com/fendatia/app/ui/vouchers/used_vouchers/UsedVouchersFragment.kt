package com.fendatia.app.ui.vouchers.used_vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatia.app.BuildConfig
import com.fendatia.app.R
import com.fendatia.app.databinding.RefreshListBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.vouchers.VoucherRedemption
import com.fendatia.app.models.vouchers.VoucherSearchRequest
import com.fendatia.app.models.vouchers.VouchersBase
import com.fendatia.app.network.ApiClient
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
import unnamed.gone
import unnamed.visible

/**
 * The member's used vouchers, ten per request, in the form of ExpiredVouchersFragment. A tap shows the
 * voucher with the outlet where it was used.
 */
class UsedVouchersFragment : BaseFragment(), VoucherListAdapter.OnItemClickListener {

    val binding by FragmentBindingDelegate<RefreshListBinding>(R.layout.refresh_list)
    val refreshTokenLiveData by lazy { MutableLiveData<String>() }
    private var disposable: Disposable? = null
    private val networkServiceApi: ApiClient by lazy { ApiClient.create() }
    var totalPages = 1
    var currentPage = 1
    lateinit var mAdapter: VoucherListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onItemClick(voucher: VoucherRedemption) {
        requireActivity().updateOutletDialog(voucher, voucher.outLetInfo?.firstOrNull()?.outletId ?: -1, "used")
    }

    private fun fetchVouchers(nextPage: Int) {
        val request = VoucherSearchRequest().apply {
            accountId = if (BuildConfig.isTesting) "0000000000000" else getUserDetails()?.cardNumber.toString()
            filterBy = "Used"
            pageSize = 10
            pageNumber = nextPage
        }
        disposable = networkServiceApi.getVouchers(getUserDetails()?.country.toString(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialogue(true) }
            .subscribe({
                showProgressDialogue(false)
                binding.refresher.isRefreshing = false
                when {
                    it.isSuccessful && it.code() == 200 -> {
                        val voucherBase = Gson().fromJson(it.body()?.charStream(), VouchersBase::class.java)
                        val error = voucherBase.errors?.firstOrNull()
                        if (error?.validationCode == AppUtils.API_ERROR_CODE) {
                            showCustomDialog("Dialogue_Error", false, error.validationMessage,
                                onOkClick = { MaintenanceDialogHelper().show(requireActivity()) })
                            return@subscribe
                        }
                        voucherBase.pageSummaryResponse?.let { summary ->
                            currentPage++
                            totalPages = summary.totalNumberOfPages?.toInt() ?: 0
                        }
                        mAdapter.updateList(voucherBase.voucherRedemption.orEmpty())
                        if (mAdapter.itemCount == 0) binding.formLayout.visible() else binding.formLayout.gone()
                    }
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
                showProgressDialogue(false)
                binding.refresher.isRefreshing = false
                requireActivity().showToast(it.message)
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        mAdapter = VoucherListAdapter(ArrayList(), "used")
        mAdapter.setListener(this)
        binding.formLayout.addView(TextView(requireContext()).apply { text = getString(R.string.no_used_vouchers); setPadding(48, 48, 48, 48) })
        binding.formLayout.gone()
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = mAdapter
        binding.listView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadNextPage()
            }
        })
        refreshTokenLiveData.observe(viewLifecycleOwner) {
            if (it == "TokenUpdated") fetchVouchers(currentPage)
        }
        binding.refresher.setOnRefreshListener {
            mAdapter.clear()
            currentPage = 1
            loadNextPage()
        }
        loadNextPage()
    }

    private fun loadNextPage() {
        if (currentPage <= totalPages) fetchVouchers(currentPage) else binding.refresher.isRefreshing = false
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
