/*
 * Lists the available vouchers and, on a tap, asks which of the voucher's supplier outlets to show
 * it for. The tab's views come from a swipe-refresh binding through the base class's abstract
 * properties.
 */
package com.fendatia.app.ui.vouchers.available_vouchers

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.app.AppResources
import com.fendatia.app.R
import com.fendatia.app.databinding.SwipeRefreshListLayoutBinding
import com.fendatia.app.models.SupplierOutletsItem
import com.fendatia.app.models.vouchers.VoucherRedemption
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.vouchers.VoucherTabFragment
import com.fendatia.app.ui.vouchers.outlets.OutletListAdapter
import com.fendatia.app.utils.updateOutletDialog

/**
 * The member's vouchers still to use. A tap lists the voucher's outlets; the chosen one is shown with
 * the voucher.
 */
class AvailableVouchersFragment : VoucherTabFragment("Available", R.string.no_available_vouchers) {

    val binding by FragmentBindingDelegate<SwipeRefreshListLayoutBinding>(AppResources.LayoutIds.swipe_refresh_list_layout)
    /**
     * These are getters, so each access from the base class reads the binding again.
     */
    override val refreshLayout get() = binding.refreshLayout
    override val list get() = binding.recyclerView
    override val emptyView get() = binding.listContainer

    override fun onItemClick(voucher: VoucherRedemption) {
        val outlets = voucher.supplierOutlets.orEmpty()
        // With no supplier outlets, the first outLetInfo id, or -1, is used and no choice is
        // offered.
        if (outlets.isEmpty()) {
            requireActivity().updateOutletDialog(voucher, voucher.outLetInfo?.firstOrNull()?.outletId ?: -1, "available")
            return
        }
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        // The dialog is built before the adapter so the outlet listener can dismiss it; tapping an
        // outlet closes it and passes that outlet's outletID.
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
}
