/*
 * Lists the member's used vouchers in a refresh-list binding. A tap shows the voucher with the id
 * of its first outLetInfo, or -1 when it has none, under the "used" label.
 */
package com.fendatia.app.ui.vouchers.used_vouchers

import com.fendatia.app.R
import com.fendatia.app.databinding.RefreshListBinding
import com.fendatia.app.models.vouchers.VoucherRedemption
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.vouchers.VoucherTabFragment
import com.fendatia.app.utils.updateOutletDialog

/**
 * The member's used vouchers. A tap shows the voucher with the outlet where it was used.
 */
class UsedVouchersFragment : VoucherTabFragment("Used", R.string.no_used_vouchers) {

    val binding by FragmentBindingDelegate<RefreshListBinding>(R.layout.refresh_list)
    /**
     * The base class returns refresher from onCreateView, so it becomes this fragment's view.
     */
    override val refreshLayout get() = binding.refresher
    override val list get() = binding.listView
    override val emptyView get() = binding.formLayout

    override fun onItemClick(voucher: VoucherRedemption) {
        requireActivity().updateOutletDialog(voucher, voucher.outLetInfo?.firstOrNull()?.outletId ?: -1, "used")
    }
}
