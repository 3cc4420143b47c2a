/*
 * Checks the member's vouchers screen reached from My account: the available, used and expired
 * tabs, paging of expired vouchers, and the outlet dialogs behind a voucher. myVouchers signs in,
 * builds HomeActivity, opens MyFendatiaFragment and taps its vouchers card; each tab is then a
 * child fragment found by its tag after tapping its tab view. Rows are read through their view
 * holders after scrolling them into place, and dialogs come from ShadowDialog, the last one still
 * showing being the one on top.
 */
package com.fendatia.app.vouchers

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.app.AppTest
import com.fendatia.app.R
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.my_fendatia.MyFendatiaFragment
import com.fendatia.app.ui.vouchers.VoucherListAdapter
import com.fendatia.app.ui.vouchers.VouchersBaseFragment
import com.fendatia.app.ui.vouchers.available_vouchers.AvailableVouchersFragment
import com.fendatia.app.ui.vouchers.expired_vouchers.ExpiredVouchersFragment
import com.fendatia.app.ui.vouchers.outlets.OutletListAdapter
import com.fendatia.app.ui.vouchers.used_vouchers.UsedVouchersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class VouchersTest : AppTest() {
    /** My vouchers, opened from My account as the member does. */
    private fun myVouchers(): VouchersBaseFragment {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }
        home.fragmentReplaceHelperForFragment(MyFendatiaFragment.newInstance(), true, false)
        settle()
        (home.supportFragmentManager.findFragmentById(R.id.home_container) as MyFendatiaFragment).binding.CvMyVouchers.performClick()
        settle()
        return home.supportFragmentManager.findFragmentById(R.id.home_container) as VouchersBaseFragment
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default is
     * its position.
     */
    private fun VouchersBaseFragment.tab(tab: View, i: Int) = tab.performClick().let { settle(); childFragmentManager.findFragmentByTag("f$i")!! }

    /**
     * The list is scrolled first because an unbound position has no holder; the !! fails the test
     * otherwise.
     */
    private fun RecyclerView.row(i: Int): RecyclerView.ViewHolder {
        scrollToPosition(i)
        settle()
        return findViewHolderForAdapterPosition(i)!!
    }

    /**
     * Binds every row in turn, so the result covers the whole adapter, not just the visible rows.
     */
    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map { (row(it) as VoucherListAdapter.VoucherViewHolder).tvDescription.text.toString() }

    /**
     * The last dialog still showing; dismissed ones stay in the list and are skipped.
     */
    private val shownDialog: Dialog get() = ShadowDialog.getShownDialogs().last { it.isShowing }

    @Test
    fun eachTabShowsTheMembersVouchersOfThatState() {
        val page = myVouchers()
        val available = page.childFragmentManager.findFragmentByTag("f0") as AvailableVouchersFragment
        assertEquals(listOf("Cafe Nile AED 50 voucher"), available.binding.recyclerView.names())
        val used = page.tab(page.binding.usedVoucherTab, 1) as UsedVouchersFragment
        assertEquals(1, used.binding.listView.adapter!!.itemCount)
    }

    @Test
    fun expiredTabShowsItsRowsAndPagesUpToTheLastPage() {
        val page = myVouchers()
        val expired = page.tab(page.binding.expiredVoucherTab, 2) as ExpiredVouchersFragment
        val list = expired.binding.rvExpiredVouchers
        // The first page holds 10 expired vouchers; scrolling to the last row brings page 2, 12 in
        // all.
        assertEquals(10, list.adapter!!.itemCount)
        assertTrue(list.childCount > 0)
        list.scrollToPosition(9)
        settle()
        assertEquals(12, list.adapter!!.itemCount)
        // Page 2 is the last: scrolling on asks for nothing more (an empty page would show "no vouchers")
        list.scrollToPosition(11)
        settle()
        assertEquals(12, list.adapter!!.itemCount)
        assertEquals(View.GONE, expired.binding.liNoVoucher.visibility)
    }

    @Test
    fun tappingAVoucherShowsItsOutlets() {
        val page = myVouchers()
        val available = page.childFragmentManager.findFragmentByTag("f0") as AvailableVouchersFragment
        (available.binding.recyclerView.row(0) as VoucherListAdapter.VoucherViewHolder).liVoucher.performClick()
        settle()
        // The outlet dialog must hold exactly one RecyclerView, or single() fails.
        val outlets = shownDialog.window!!.decorView.lists().single()
        assertEquals(listOf("Cafe Nile, Dubai Marina", "Cafe Nile, Downtown Dubai"),
            (0 until 2).map { (outlets.row(it) as OutletListAdapter.OutletViewHolder).tvOutletName.text.toString() })
        (outlets.row(1) as OutletListAdapter.OutletViewHolder).clOutlet.performClick()
        settle()
        assertEquals("Cafe Nile, Downtown Dubai", shownDialog.findViewById<TextView>(R.id.outlet_name).text.toString())
        shownDialog.findViewById<View>(R.id.close_button).performClick()
        settle()

        val used = page.tab(page.binding.usedVoucherTab, 1) as UsedVouchersFragment
        (used.binding.listView.row(0) as VoucherListAdapter.VoucherViewHolder).liVoucher.performClick()
        settle()
        assertEquals("Cafe Nile, Dubai Marina", shownDialog.findViewById<TextView>(R.id.outlet_name).text.toString())
    }

    /**
     * Collects RecyclerViews depth-first without descending into a RecyclerView's own children.
     */
    private fun View.lists(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).lists() }
        else -> emptyList()
    }
}
