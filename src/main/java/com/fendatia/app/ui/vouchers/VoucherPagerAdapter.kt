/*
 * Supplies the three voucher tabs to a ViewPager2. FragmentStateAdapter calls createFragment for a
 * position when that page is needed, and the given FragmentManager and Lifecycle hold the
 * fragments it creates.
 */
package com.fendatia.app.ui.vouchers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fendatia.app.ui.vouchers.available_vouchers.AvailableVouchersFragment
import com.fendatia.app.ui.vouchers.expired_vouchers.ExpiredVouchersFragment
import com.fendatia.app.ui.vouchers.used_vouchers.UsedVouchersFragment

class VoucherPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // Fragment for Available tab
                AvailableVouchersFragment()
            }

            1 -> {
                // Fragment for Used tab
                UsedVouchersFragment()
            }

            2 -> {
                // Fragment for Expired tab
                ExpiredVouchersFragment()
            }

            else -> {
                // Default case - return AvailableVouchersFragment
                AvailableVouchersFragment()
            }
        }
    }

    /**
     * With three items, positions stay within 0..2, so the else branch is reached only for a
     * position outside the three tabs.
     */
    override fun getItemCount(): Int {
        return 3
    }

}
