/*
 * Checks the home activity's dashboard, its bottom tabs, the links on the home screen, token
 * refresh and the maintenance dialog, against the server data used by AppTest. launch() builds and
 * settles HomeActivity; screen reads the fragment in home_container, and home casts it, failing
 * with ClassCastException when another screen is shown. The dialog helper finds a visible label by
 * its text and clicks its nearest clickable ancestor. Koin is stopped after each test because
 * every test starts a new application.
 */
package com.fendatia.app.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.app.AppTest
import com.fendatia.app.R
import com.fendatia.app.adapters.OfferListAdapter
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.ui.collect_details.CollectDetailsFragment
import com.fendatia.app.ui.fragments.HomeFragment
import com.fendatia.app.ui.fragments.OffersFragment
import com.fendatia.app.ui.fragments.TransactionsFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.my_fendatia.MyFendatiaFragment
import com.fendatia.app.ui.search.SearchFragment
import com.fendatia.app.ui.spenddetails.RewardFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTest() {
    /** Each test starts a new application, which starts Koin again. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()


    private fun launch(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }

    /**
     * The !! fails the test at once when the container holds no fragment.
     */
    private val HomeActivity.screen get() = supportFragmentManager.findFragmentById(R.id.home_container)!!

    private val HomeActivity.home get() = screen as HomeFragment

    /**
     * Depth-first search that returns the first shown TextView whose text matches exactly, trying
     * children in index order; views that are not shown never match.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && isShown && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps the view showing [text] in the dialog on top. */
    private fun tapInDialog(text: String) {
        // Takes the newest dialog that is still showing, since dismissed dialogs stay in
        // getShownDialogs; the !! fails the test when no shown view has the text.
        var v = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.find(text)!!
        // The label often has no listener of its own, so the loop climbs parents until it reaches
        // the clickable row or button.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        settle()
    }

    private fun RecyclerView.tap(position: Int) {
        // Scrolls and settles first because findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        scrollToPosition(position)
        settle(100)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun dashboardShowsTheMembersServerData() {
        signIn()
        with(launch().home.binding) {
            assertEquals("Hi Sara", subtitleText.text.toString())
            assertEquals("12,500", priceText.text.toString())
            assertEquals(2, mViewPager.adapter!!.count)
            assertEquals(2, bottomBanners.adapter!!.itemCount)
            // The grid keeps the server's order, which homeLinksOpenTheirScreens relies on when it
            // taps position 2.
            assertEquals(listOf("Cafe Nile", "City Mart", "Cafe Nile AED 50 voucher", "Travel Shop"),
                (gridList.adapter as OfferListAdapter).data.map { it.mobileName })
        }
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        signIn()
        val activity = launch()
        val nav = activity.findViewById<BottomNavigationView>(R.id.home_bottom_nav)
        // Tabs 1 to 3 all show an OffersFragment and differ only in header title, so each pass
        // casts and checks the title.
        for ((tab, title) in listOf(1 to "Offers", 2 to "Spend", 3 to "Collect")) {
            nav.selectedItemId = tab
            settle(500)
            assertEquals(title, (activity.screen as OffersFragment).binding.headerBinding.title.text.toString())
        }
        // The screen the Collect tab left must also be a TransactionsFragment.
        assertTrue(activity.screen is TransactionsFragment)
        nav.selectedItemId = 4
        settle(500)
        assertTrue(activity.screen is MyFendatiaFragment)
        // Reselecting tab 0 restores the dashboard with its balance, and back from there finishes
        // the activity.
        nav.selectedItemId = 0
        settle()
        assertEquals("12,500", activity.home.binding.priceText.text.toString())
        // Home brings back the one home screen: back from it leaves the app
        activity.onBackPressed()
        settle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeLinksOpenTheirScreens() {
        signIn()
        val activity = launch()
        // Runs tap on the current HomeFragment, records the screen that opened, then goes back, so
        // every link starts from the dashboard again.
        fun open(tap: HomeFragment.() -> Unit): Any {
            activity.home.tap()
            settle()
            return activity.screen.also { activity.onBackPressed(); settle() }
        }
        // First carousel banner: its collect partner (Cafe Nile)
        val banner = open { binding.mViewPager.getChildAt(0).performClick() } as CollectDetailsFragment
        assertEquals("Earn 2 Air Miles for every AED 10 at Cafe Nile", banner.binding.titleText.text.toString())
        // Third top offer: the Cafe Nile voucher reward
        val offer = open { binding.gridList.tap(2) } as RewardFragment
        assertEquals("Cafe Nile AED 50 voucher", offer.binding.titleText.text.toString())
        // Third spend category: the rewards of Shopping
        val category = open { binding.detailList.tap(2) } as TransactionsFragment
        assertEquals("Shopping", category.binding.tabLayout.getTabAt(category.binding.tabLayout.selectedTabPosition)!!.text.toString())
        assertTrue(open { binding.viewAllOffers.performClick() } is OffersFragment)
        assertTrue(open { binding.headerBinding.ivGps.performClick() } is SearchFragment)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheDashboardRetried() {
        signIn()
        // The token is read before expiry; after launch the balance still loads and the stored
        // token has changed, which shows that a refresh happened and the dashboard request ran
        // again.
        val before = EncryptedSp.instance.getString("EXTRA_TOKEN", "")
        server.expireTokens()
        val activity = launch()
        assertEquals("12,500", activity.home.binding.priceText.text.toString())
        assertNotEquals(before, EncryptedSp.instance.getString("EXTRA_TOKEN", ""))
    }

    @Test
    fun maintenanceShowsItsDialogWhoseCloseGoesHome() {
        signIn()
        server.setMaintenance(true)
        val activity = launch()
        val first = activity.home
        // The first Close is tapped while maintenance is still on, so a maintenance dialog is what
        // is checked next.
        tapInDialog("Close")
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(window.find("We are making some improvements. Please try again in a little while.") != null)
        // It takes a readable width, its Close within it
        assertTrue(window.width >= activity.window.decorView.width / 2)
        val close = window.findViewById<View>(R.id.card_button)
        // getLocationInWindow fills [x, y] relative to the dialog's window, so x plus width must
        // not pass the window's width.
        val at = IntArray(2).also { close.getLocationInWindow(it) }
        assertTrue(close.width > 0 && at[0] + close.width <= window.width && at[1] + close.height <= window.height)
        server.setMaintenance(false)
        tapInDialog("Close")
        // With maintenance off, Close brings a new HomeFragment instance whose data loads.
        assertNotEquals(first, activity.home)
        assertEquals("12,500", activity.home.binding.priceText.text.toString())
    }
}
