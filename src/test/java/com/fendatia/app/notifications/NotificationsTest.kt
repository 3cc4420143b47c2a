/*
 * Delivers push messages through CustomFcmService and checks the inbox order, the unread badge,
 * where each message type leads and the general notification page. push builds a RemoteMessage
 * whose data holds messageId and a JSON preview and hands it straight to onMessageReceived. show
 * replaces home_container's fragment, settles and returns that fragment; row and texts read the
 * bound view holders of the inbox list.
 */
package com.fendatia.app.notifications

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.Fragment
import com.fendatia.app.AppResources
import com.fendatia.app.AppTest
import com.fendatia.app.R
import com.fendatia.app.fcm.CustomFcmService
import com.fendatia.app.ui.adapters.NotificationAdapter
import com.fendatia.app.ui.fragments.GeneralNotificationFragment
import com.fendatia.app.ui.fragments.HomeFragment
import com.fendatia.app.ui.helpscreen.FaqsFragment
import com.fendatia.app.ui.helpscreen.HelpFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.localwebview.LocalWebViewFragment
import com.fendatia.app.ui.my_fendatia.MyFendatiaFragment
import com.fendatia.app.ui.notifications.NotificationsListFragment
import com.google.firebase.messaging.RemoteMessage
import io.smooch.ui.ConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class NotificationsTest : AppTest() {
    /** Delivers a push as FCM does; [data] becomes the message's content. */
    private fun push(id: String, text: String, vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("fendatia@fcm.googleapis.com")
            .setData(mapOf("messageId" to id, "messagePreview" to """{"previewContent":"$text"}""") + data).build()
        Robolectric.setupService(CustomFcmService::class.java).onMessageReceived(message)
        settle(100)
    }

    private fun home(): HomeActivity {
        signIn()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }
    }

    private fun HomeActivity.show(fragment: Fragment) = fragment.also { fragmentReplaceHelperForFragment(it, true, false); settle() }
    private fun HomeActivity.top() = supportFragmentManager.findFragmentById(R.id.home_container)!!
    private fun NotificationsListFragment.row(i: Int) =
        binding.recyclerView.findViewHolderForAdapterPosition(i) as NotificationAdapter.NotificationViewHolder
    /**
     * Reads every adapter position, so every row must be laid out for row() to find its holder.
     */
    private fun NotificationsListFragment.texts() = (0 until mAdapter.itemCount).map { row(it).tvDescription.text.toString() }

    @Test
    fun pushedMessagesAppearNewestFirstAndExpiredOnesAreHidden() {
        val home = home()
        push("m1", "Older offer")
        // m2 carries an expirationDate and is the message the inbox must leave out.
        push("m2", "Expired offer", "expirationDate" to "1000")
        push("m3", "Newer offer")
        push("m4", "", "messagePreview" to "")
        // Home's header badge counts each message the push SDK stores
        assertEquals("4", (home.top() as HomeFragment).binding.headerBinding.tvCountUnRead.text.toString())
        val inbox = home.show(NotificationsListFragment.newInstance()) as NotificationsListFragment
        // A message without a preview shows an empty line
        assertEquals(listOf("", "Newer offer", "Older offer"), inbox.texts())
    }

    @Test
    fun readUnreadAndMarkAllReadSetTheBadge() {
        // Pushing before home is built means the messages are already stored when the inbox first
        // loads.
        push("m1", "First")
        push("m2", "Second")
        val home = home()
        var inbox = home.show(NotificationsListFragment.newInstance()) as NotificationsListFragment
        val badge = inbox.binding.header.tvCountUnRead
        assertEquals("2", badge.text.toString())
        // Row 1 is "First", because the list puts the newest first; clicking it marks it read, so
        // the badge drops from 2 to 1 and only that row changes colour.
        inbox.row(1).readUnReadBg.performClick()
        settle()
        assertEquals("1", badge.text.toString())
        assertEquals(app.getColor(AppResources.ColorRes.readNotificationBg), (inbox.row(1).readUnReadBg.background as ColorDrawable).color)
        assertEquals(app.getColor(AppResources.ColorRes.unreadNotificationBg), (inbox.row(0).readUnReadBg.background as ColorDrawable).color)
        inbox.binding.tvMarkReadUnRead.performClick()
        settle()
        assertEquals(View.GONE, badge.visibility)
        // A new inbox still hides the badge after mark-all, so the read state lasts beyond the
        // view.
        inbox = home.show(NotificationsListFragment.newInstance()) as NotificationsListFragment
        assertEquals(View.GONE, inbox.binding.header.tvCountUnRead.visibility)
    }

    @Test
    fun openingAMessageGoesWhereItsTypeSays() {
        val home = home()
        val screens = listOf(
            "help" to HelpFragment::class.java, "faqs" to FaqsFragment::class.java,
            "terms_and_condition" to LocalWebViewFragment::class.java, "my_air_miles" to MyFendatiaFragment::class.java,
            "notification-details" to GeneralNotificationFragment::class.java, "home" to HomeFragment::class.java,
        )
        // live_chat opens an activity rather than a fragment, so it is added apart from the list
        // and read from nextStartedActivity; each pass pushes one message, and row 0, the newest,
        // is that message.
        for ((type, screen) in screens + ("live_chat" to ConversationActivity::class.java)) {
            push(type, type, "type" to type, "id" to "N1")
            val inbox = home.show(NotificationsListFragment.newInstance()) as NotificationsListFragment
            inbox.row(0).readUnReadBg.performClick()
            settle()
            val opened = if (type == "live_chat") shadowOf(home).nextStartedActivity.component!!.className else home.top().javaClass.name
            // Passing type as the message makes a failure name the type that went to the wrong
            // screen.
            assertEquals(type, screen.name, opened)
        }
    }

    @Test
    fun generalNotificationShowsTheServersMessageOrItsMaintenance() {
        val home = home()
        val page = home.show(GeneralNotificationFragment.newInstance("N1")) as GeneralNotificationFragment
        assertEquals("Double Air Miles this weekend", page.binding.headerBinding.notificationTitle.text.toString())
        assertEquals("Earn double Air Miles at Cafe Nile on Friday and Saturday.", page.binding.secondTitleText.text.toString().trim())

        // With maintenance on, the page shows a dialog whose OK leads to a second dialog, and that
        // dialog's button returns to HomeFragment.
        server.setMaintenance(true)
        home.show(GeneralNotificationFragment.newInstance("N1"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.card_item_first_text).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.card_button).performClick()
        settle()
        assertEquals(HomeFragment::class.java, home.top().javaClass)
    }
}
