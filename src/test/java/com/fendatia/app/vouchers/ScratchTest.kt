package com.fendatia.app.vouchers

import com.fendatia.app.AppTest
import com.fendatia.app.R
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.vouchers.VouchersBaseFragment
import com.fendatia.app.ui.vouchers.expired_vouchers.ExpiredVouchersFragment
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric

class ScratchTest : AppTest() {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun open(): VouchersBaseFragment {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }
        home.fragmentReplaceHelperForFragment(VouchersBaseFragment.newInstance("", ""), true, false)
        settle()
        return home.supportFragmentManager.findFragmentById(R.id.home_container) as VouchersBaseFragment
    }
    private fun report(tag: String, page: VouchersBaseFragment) {
        val e = page.childFragmentManager.findFragmentByTag("f2") as ExpiredVouchersFragment
        val list = e.binding.rvExpiredVouchers
        println("DBG $tag cnt=${list.adapter!!.itemCount} cc=${list.childCount} chain=${generateSequence(list as android.view.View) { it.parent as? android.view.View }.take(6).map { it.javaClass.simpleName + ":" + it.isLayoutRequested }.toList()}")
    }

    @Test fun direct() { val p = open(); p.binding.expiredVoucherTab.performClick(); settle(); report("direct", p) }
    @Test fun noSmooth() { val p = open(); p.binding.viewpagerVouchers.setCurrentItem(2, false); settle(); report("nosmooth", p) }
    @Test fun viaUsed() { val p = open(); p.binding.usedVoucherTab.performClick(); settle(); p.binding.expiredVoucherTab.performClick(); settle(); report("viaUsed", p) }
}
