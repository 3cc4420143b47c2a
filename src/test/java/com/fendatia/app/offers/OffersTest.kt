/*
 * Drives HomeActivity through Robolectric against a StubServer on the app's own base URL, to check
 * offer search paging, the offers grid and list switch, collect outlets ordered by distance or
 * address, reward redemption against the server's balance, and the two web-view screens. Each test
 * calls signIn, then launch, and moves between screens by clicking bindings or through open;
 * screen always re-reads whatever the home container holds, and settle is called after every
 * action before anything is asserted. http talks to the same server directly with the signed-in
 * member's token, so a test can spend miles or read the balance behind the app's back. serveOffers
 * and serveMoreSpaOffers restart the server with edited offer data, and the tests call them before
 * signIn and launch.
 */
package com.fendatia.app.offers

import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.app.AppTest
import com.fendatia.app.BuildConfig
import com.fendatia.app.R
import com.fendatia.app.adapters.LocationAdapter
import com.fendatia.app.travelshopsso.TravelShopEncryptor
import com.fendatia.app.travelshopsso.TravelShopFragment
import com.fendatia.app.ui.collect_details.CollectDetailsFragment
import com.fendatia.app.ui.fragments.HomeFragment
import com.fendatia.app.ui.fragments.OfferFragment
import com.fendatia.app.ui.fragments.OffersFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.pointsexchange.PointsDotComFragment
import com.fendatia.app.ui.search.SearchFragment
import com.fendatia.app.ui.spenddetails.RewardFragment
import com.fendatia.app.ui.spenddetails.SpendDetailsFragment
import com.fendatia.stub.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

class OffersTest : AppTest() {
    /** Each test starts a new application, which starts Koin again. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()


    /**
     * Set only by launch; screen, open and every binding lookup need launch to have run first, or
     * the lateinit read throws.
     */
    private lateinit var activity: HomeActivity

    private fun launch() {
        // Robolectric's setup() takes the activity through create, start and resume, so the home
        // container is filled before the first settle.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
    }

    /** Opens [fragment] the way the app's screens do, and returns what the container then shows. */
    private fun open(fragment: Fragment): Fragment {
        activity.fragmentReplaceHelperForFragment(fragment, true, false)
        settle()
        return screen
    }

    /**
     * A getter rather than a stored value, so after each navigation it returns the new fragment;
     * the !! fails the test when the container is empty.
     */
    private val screen get() = activity.supportFragmentManager.findFragmentById(R.id.home_container)!!

    /**
     * findViewHolderForAdapterPosition returns null for a position that isn't bound yet, so the
     * list is scrolled there and settled before the holder is read; the !! fails the test if the
     * row still isn't bound.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        settle(100)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.tap(position: Int) {
        row(position).performClick()
        settle()
    }

    /**
     * Depth-first, returns the first shown TextView whose text contains the given text as a
     * substring; views that aren't shown are skipped, so hidden copies of a message don't match.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && isShown && this.text.contains(text) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * Robolectric keeps every dialog ever shown, so the isShowing check is what stops an already
     * dismissed dialog from matching.
     */
    private fun dialogShows(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.find(text) != null }

    private fun http(path: String, method: String = "GET", body: String? = null): String {
        val c = URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // The bearer token comes from the server's session for the signed-in member, so these
        // calls act on the same account the app uses.
        c.setRequestProperty("Authorization", "Bearer " + server.session("sara@fendatia.test")["access_token"].asString)
        // doOutput must be set before outputStream is taken, which turns the request into one
        // carrying the JSON body.
        if (body != null) c.apply { doOutput = true; setRequestProperty("Content-Type", "application/json") }.outputStream.use { it.write(body.toByteArray()) }
        // HttpURLConnection's inputStream throws for error statuses, so anything from 400 up is
        // read from errorStream; callers get the body either way.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText()
    }

    /**
     * Takes the amount of the first currency in the member's balance, e.g. 12000 after the
     * 500-mile purchase in the refused-redemption test.
     */
    private fun balance() = JsonParser.parseString(http("members/100001/balance")).asJsonObject["currencies"].asJsonArray[0].asJsonObject["amount"].asInt

    /** Restarts the stand-in server with [n] more copies of the Palm Spa offer. */
    private fun serveMoreSpaOffers(n: Int) = serveOffers { offers ->
        val spa = offers.map { it.asJsonObject }.first { it["instanceId"]?.asString == "102" }
        // deepCopy keeps the original offer untouched; with n = 12 the copies get instanceIds 90
        // to 911 and numbered names, so with the original a search matches 13 offers.
        repeat(n) { i -> offers.add(spa.deepCopy().apply { addProperty("instanceId", "9$i"); addProperty("mobileName", "Palm Spa $i") }) }
    }

    /** Restarts the stand-in server with its offers as [edit] leaves them. */
    private fun serveOffers(edit: (JsonArray) -> Unit) {
        // The running server is stopped first so the new one can take the same port.
        server.stop()
        val data = JsonParser.parseString(File("stubs/server-data.json").readText()).asJsonObject
        // The offers array is edited in place, so the edit shows up in data when it is written
        // out.
        edit(data["offers"].asJsonArray)
        val file = File.createTempFile("server-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // The property is set only around construction and start, and cleared in finally even if
        // start throws, so later restarts in other tests don't pick up this file.
        System.setProperty("fendatia.stubData", file.path)
        // The port comes from BASE_URL, so the app's configured address reaches the restarted
        // server.
        try { server = StubServer(URI(BuildConfig.BASE_URL).port).start() } finally { System.clearProperty("fendatia.stubData") }
    }

    @Test
    fun searchPagesTenAtATimeUntilTheEndAndOpensAResult() {
        // 12 copies plus the original give 13 matches: a first page of 10 and a second of 3.
        serveMoreSpaOffers(12)
        signIn()
        launch()
        (screen as HomeFragment).binding.headerBinding.ivGps.performClick()
        settle()
        val search = screen as SearchFragment
        search.binding.inputField.setText("spa")
        // Sends the keyboard's search action, as pressing search on the keyboard would.
        search.binding.inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        val list = search.binding.itemList
        assertEquals(10, list.adapter!!.itemCount)
        // The second scroll to the end is past the last page: the count staying at 13 and
        // pageNumber at 2 show no third page was asked for.
        repeat(2) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            settle()
        }
        assertEquals(13, list.adapter!!.itemCount)
        assertEquals(2, search.pageNumber)
        list.scrollToPosition(0)
        settle()
        list.tap(0)
        // The first result is the original offer, not one of the copies.
        assertEquals("Triple Air Miles at Palm Spa", (screen as CollectDetailsFragment).binding.titleText.text.toString())
    }

    @Test
    fun offersListShowsTheCountrysOffersAsGridOrList() {
        signIn()
        launch()
        activity.findViewById<BottomNavigationView>(R.id.home_bottom_nav).selectedItemId = 1
        settle()
        val offers = screen as OffersFragment
        // Picks the child OfferFragment created with "All" as param1, the one holding every offer
        // of the country.
        val all = offers.childFragmentManager.fragments.filterIsInstance<OfferFragment>().first { it.arguments?.getString("param1") == "All" }
        assertEquals(6, all.binding.recyclerView.adapter!!.itemCount)
        assertTrue(all.binding.recyclerView.layoutManager is GridLayoutManager)
        // Tapping the header's switcher swaps the grid for a list.
        offers.binding.headerBinding.viewSwitcher.performClick()
        settle()
        // GridLayoutManager extends LinearLayoutManager, so both checks are needed to show the
        // list is plain linear and not still a grid.
        assertFalse(all.binding.recyclerView.layoutManager is GridLayoutManager)
        assertTrue(all.binding.recyclerView.layoutManager is LinearLayoutManager)
        // Another offers screen opens in the stored list layout, its switch offering the grid
        activity.findViewById<BottomNavigationView>(R.id.home_bottom_nav).selectedItemId = 3
        settle()
        assertEquals(1, (screen as OffersFragment).binding.headerBinding.viewSwitcher.displayedChild)
    }

    @Test
    fun collectDetailsListOutletsNearestFirstOrByAddress() {
        signIn()
        // The phone's fix, at Dubai Marina: Home stores it and the collect list sends it
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.08; longitude = 55.14 })
        launch()
        activity.findViewById<BottomNavigationView>(R.id.home_bottom_nav).selectedItemId = 3
        settle()
        val collect = (screen as OffersFragment).childFragmentManager.fragments.filterIsInstance<OfferFragment>().first { it.arguments?.getString("param1") == "All" }
        collect.binding.recyclerView.tap(0)
        val details = screen as CollectDetailsFragment
        fun outlets() = (details.binding.firstList.adapter as LocationAdapter).data.map { it.address to it.distance }
        // Nearest first: 0.06 for the Marina outlet before 18.78 for the Downtown one, as the
        // distances come back for that fix.
        assertEquals(listOf("Cafe Nile, Dubai Marina" to 0.06, "Cafe Nile, Downtown Dubai" to 18.78), outlets())
        // toggleTwo switches to address order, which here reverses the two outlets, Downtown
        // sorting before Marina.
        details.binding.toggleTwo.performClick()
        settle()
        assertEquals(listOf("Cafe Nile, Downtown Dubai", "Cafe Nile, Dubai Marina"), outlets().map { it.first })
        // Checks the list is still laid out with a height after being re-ordered.
        assertTrue(details.binding.firstList.height > 0)
        // Opened by id, as Home's top offers and links open it, the outlets come nearest first too
        val byId = open(CollectDetailsFragment.newInstance("100", "1")) as CollectDetailsFragment
        assertEquals("Cafe Nile, Dubai Marina" to 0.06, (byId.binding.firstList.adapter as LocationAdapter).data.first().let { it.address to it.distance })
    }

    @Test
    fun redeemingARewardTakesTheMilesOnTheServer() {
        signIn()
        launch()
        val reward = open(RewardFragment.newInstance("200", "1")) as RewardFragment
        // One tap on the first row's increment asks for one voucher of 2,500 miles.
        reward.binding.itemList.row(0).findViewById<View>(R.id.incrementVoucher).performClick()
        reward.binding.actionButton.performClick()
        settle()
        (screen as SpendDetailsFragment).binding.actionButton.performClick()
        settle()
        // 12,500 less 2,500 for the one voucher leaves 10,000.
        assertEquals(10000, balance())
        assertTrue(dialogShows("Your new balance is 10,000 Air Miles."))
    }

    @Test
    fun redemptionBeyondTheBalanceIsRefused() {
        signIn()
        launch()
        val reward = open(RewardFragment.newInstance("200", "1")) as RewardFragment
        val row = reward.binding.itemList.row(0)
        // Six vouchers at 2,500 cost 15,000, above the 12,500 balance, so the screen refuses
        // without asking the server.
        repeat(6) { row.findViewById<View>(R.id.incrementVoucher).performClick() }
        reward.binding.actionButton.performClick()
        settle()
        assertTrue(dialogShows(activity.getString(R.string.reward_not_enough_miles)))
        // Five fit the balance the screen knows, but miles spent elsewhere meanwhile make the server refuse
        row.findViewById<View>(R.id.decrementVoucher).performClick()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        reward.binding.actionButton.performClick()
        settle()
        // Spends 500 on the server (12,500 to 12,000) directly, so the app's confirm no longer
        // fits.
        http("members/100001/redemptions", "POST", """{"catalogueItemId":"201","quantity":1}""")
        (screen as SpendDetailsFragment).binding.actionButton.performClick()
        settle()
        assertTrue(dialogShows("You do not have enough Air Miles for this reward."))
        // Still 12,000, so the refused confirm took nothing.
        assertEquals(12000, balance())
    }

    @Test
    fun aRefusedLineIsRedeemedAloneWhenConfirmedAgain() {
        serveOffers { offers ->
            val voucher = offers.map { it.asJsonObject }.first { it["catalogueItemId"]?.asString == "200" }
            // Adds a second reward line of 5,000 points to catalogue item 200, so the screen shows
            // two rows.
            voucher["rewards"].asJsonArray.add(JsonParser.parseString("""{"rewardDescription": "AED 100 voucher", "pointsValue": 5000}"""))
        }
        signIn()
        launch()
        val reward = open(RewardFragment.newInstance("200", "1")) as RewardFragment
        // One of each line: 2,500 plus 5,000, 7,500 in all.
        reward.binding.itemList.row(0).findViewById<View>(R.id.incrementVoucher).performClick()
        reward.binding.itemList.row(1).findViewById<View>(R.id.incrementVoucher).performClick()
        reward.binding.actionButton.performClick()
        settle()
        // Twelve at 500 each spends 6,000 elsewhere, leaving 6,500, enough for the first line but
        // not both.
        http("members/100001/redemptions", "POST", """{"catalogueItemId":"201","quantity":12}""")
        val spend = screen as SpendDetailsFragment
        // The first confirm takes the first line and is refused on the second; the second confirm
        // sends only the refused line again and is refused once more.
        repeat(2) {
            spend.binding.actionButton.performClick()
            settle()
            assertTrue(dialogShows("You do not have enough Air Miles for this reward."))
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        }
        // 12,500 less 6,000 spent elsewhere and the first line's 2,500, taken once
        assertEquals(4000, balance())
    }

    @Test
    fun travelShopOpensTheSsoPageWithTheEncryptedMember() {
        signIn()
        launch()
        (screen as HomeFragment).binding.gridList.tap(3)
        val web = shadowOf((screen as TravelShopFragment).binding.webView)
        assertEquals(BuildConfig.TRAVEL_SHOP_URL, web.lastLoadedUrl)
        // The memberinfo header must decrypt with TravelShopEncryptor; a null result fails the
        // test at the !!.
        val member = TravelShopEncryptor.decrypt(web.lastAdditionalHttpHeaders["memberinfo"])!!
        // The decrypted text is passed as the failure message, so a mismatch shows what was
        // actually sent.
        assertTrue(member, member.contains("memberId=100001") && member.contains("type=redeem"))
        assertEquals("5a1e2d3c4b5a6978", web.lastAdditionalHttpHeaders["udid"])
    }

    @Test
    fun pointsExchangeOpensTheWalletOfTheValidatedMember() {
        signIn()
        launch()
        val points = open(PointsDotComFragment.newInstance("", "1")) as PointsDotComFragment
        val url = shadowOf(points.binding.webView).lastLoadedUrl
        assertNotNull(url)
        // The loaded URL is passed as the message, so a wrong address is shown on failure.
        assertTrue(url, url.startsWith(BuildConfig.WALLET_URL))
        // http prepends BASE_URL, so the prefix is stripped first; this works only while
        // WALLET_URL lies under BASE_URL, and the page must name the member with their 12,500-mile
        // balance.
        assertTrue(http(url.removePrefix(BuildConfig.BASE_URL)).contains("Sara Al Haddad: 12500 Air Miles"))
    }
}
