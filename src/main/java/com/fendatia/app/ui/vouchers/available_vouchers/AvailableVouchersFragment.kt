package com.fendatia.app.ui.vouchers.available_vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.app.BuildConfig
import com.fendatia.app.AppResources
import com.fendatia.app.R
import com.fendatia.app.databinding.SwipeRefreshListLayoutBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.SupplierOutletsItem
import com.fendatia.app.models.vouchers.VoucherRedemption
import com.fendatia.app.models.vouchers.VoucherSearchRequest
import com.fendatia.app.models.vouchers.VouchersBase
import com.fendatia.app.network.ApiClient
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.maintainancemood.MaintenanceDialogHelper
import com.fendatia.app.ui.vouchers.VoucherListAdapter
import com.fendatia.app.ui.vouchers.outlets.OutletListAdapter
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
 * The member's vouchers still to use, ten per request, in the form of ExpiredVouchersFragment. A tap
 * lists the voucher's outlets; the chosen one is shown with the voucher.
 */
class AvailableVouchersFragment : BaseFragment(), VoucherListAdapter.OnItemClickListener {

    val binding by FragmentBindingDelegate<SwipeRefreshListLayoutBinding>(AppResources.LayoutIds.swipe_refresh_list_layout)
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
        val outlets = voucher.supplierOutlets.orEmpty()
        if (outlets.isEmpty()) {
            requireActivity().updateOutletDialog(voucher, voucher.outLetInfo?.firstOrNull()?.outletId ?: -1, "available")
            return
        }
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.choose_outlet).setView(list).create()
        list.adapter = OutletListAdapter(outlets).apply {
            setListener(object : OutletListAdapter.OnOutletClickListener {
                override fun onItemClick(outlet: SupplierOutletsItem) {
                    dialog.dismiss()
                    requireActivity().updateOutletDialog(voucher, outlet.outletID, "available")
                }
            })
        }
        dialog.show()
    }

    private fun fetchVouchers(nextPage: Int) {
        val request = VoucherSearchRequest().apply {
            accountId = if (BuildConfig.isTesting) "0000000000000" else getUserDetails()?.cardNumber.toString()
            filterBy = "Available"
            pageSize = 10
            pageNumber = nextPage
        }
        disposable = networkServiceApi.getVouchers(getUserDetails()?.country.toString(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialogue(true) }
            .subscribe({
                showProgressDialogue(false)
                binding.refreshLayout.isRefreshing = false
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
                        if (mAdapter.itemCount == 0) binding.listContainer.visible() else binding.listContainer.gone()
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
                binding.refreshLayout.isRefreshing = false
                requireActivity().showToast(it.message)
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        mAdapter = VoucherListAdapter(ArrayList(), "available")
        mAdapter.setListener(this)
        binding.listContainer.addView(TextView(requireContext()).apply { text = getString(R.string.no_available_vouchers); setPadding(48, 48, 48, 48) })
        binding.listContainer.gone()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadNextPage()
            }
        })
        refreshTokenLiveData.observe(viewLifecycleOwner) {
            if (it == "TokenUpdated") fetchVouchers(currentPage)
        }
        binding.refreshLayout.setOnRefreshListener {
            mAdapter.clear()
            currentPage = 1
            loadNextPage()
        }
        loadNextPage()
    }

    private fun loadNextPage() {
        if (currentPage <= totalPages) fetchVouchers(currentPage) else binding.refreshLayout.isRefreshing = false
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
