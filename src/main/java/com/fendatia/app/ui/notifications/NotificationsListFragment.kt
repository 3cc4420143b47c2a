package com.fendatia.app.ui.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.acoustic.mobile.push.sdk.plugin.inbox.InboxControl
import co.acoustic.mobile.push.sdk.plugin.inbox.InboxMessagesClient
import co.acoustic.mobile.push.sdk.plugin.inbox.InboxPlugin
import co.acoustic.mobile.push.sdk.plugin.inbox.RichContent
import co.acoustic.mobile.push.sdk.plugin.inbox.RichContentDatabaseHelper
import com.fendatia.app.R
import com.fendatia.app.databinding.FragmentNotificationsListBinding
import com.fendatia.app.listener.OnItemClickListener
import com.fendatia.app.ui.aboutappscreen.AboutAppFragment
import com.fendatia.app.ui.changepassward.ChangePasswordFragment
import com.fendatia.app.ui.collect_details.CollectDetailsFragment
import com.fendatia.app.ui.editprofile.EditProfileFragment
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.fragments.GeneralNotificationFragment
import com.fendatia.app.ui.fragments.OffersFragment
import com.fendatia.app.ui.helpscreen.FaqsFragment
import com.fendatia.app.ui.helpscreen.HelpFragment
import com.fendatia.app.ui.localwebview.LocalWebViewFragment
import com.fendatia.app.ui.my_fendatia.MyFendatiaFragment
import com.fendatia.app.ui.adapters.NotificationAdapter
import com.fendatia.app.ui.settings.SettingsFragment
import com.fendatia.app.ui.spenddetails.RewardFragment
import com.fendatia.app.ui.transaction_history.TransactionHistoryFragment
import com.fendatia.app.ui.vouchers.VouchersBaseFragment
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.SharedViewModel
import com.fendatia.app.utils.addSomeProperties
import com.fendatia.app.utils.applyBadge
import com.fendatia.app.utils.setSafeOnClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import io.smooch.core.User
import io.smooch.ui.ConversationActivity
import java.util.Date
import unnamed.visible
import unnamed.gone

/**
 * Implements (View) -> Unit so the fragment itself can be passed to setSafeOnClickListener as the
 * mark-all-read handler.
 */
class NotificationsListFragment : BaseFragment(), OnItemClickListener, (View) -> Unit {
    val binding: FragmentNotificationsListBinding by FragmentBindingDelegate(R.layout.fragment_notifications_list)
    var count = 0
    lateinit var sharedViewModel: SharedViewModel
    lateinit var mAdapter: NotificationAdapter
    private val refreshHandler = Handler(Looper.getMainLooper())

    companion object {
        val TAG: String = NotificationsListFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() =
            NotificationsListFragment()

    }


    /**
     * Shows the spinner for 3000 ms, then reloads the list from the local database. The pending
     * reload is cancelled when the view is destroyed.
     */
    private fun startRefresh(fragment: NotificationsListFragment) {
        fragment.binding.swipeRefresh.isRefreshing = true
        refreshHandler.postDelayed({
            finishRefresh(fragment)
        }, 3000)
    }

    private fun finishRefresh(fragment: NotificationsListFragment) {
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.refreshMessages()
    }

    override fun invoke(view: View) {
        if (view.id == R.id.tvMarkReadUnRead) {
            markAllRead()
        }

    }

    /**
     * Marks every stored message read, one by one through InboxMessagesClient, and resets the
     * badge to zero before the loop runs.
     */
    private fun markAllRead() {
        count = 0
        updateUnreadBadge(0);
        val cursor: RichContentDatabaseHelper.MessageCursor = helper.messages
        val messages = ArrayList<RichContent>()
        while (cursor.moveToNext()) {
            val richContent: RichContent = cursor.richContent
            richContent.isRead = true
            InboxMessagesClient.setMessageRead(
                requireContext(),
                richContent
            )
            messages.add(richContent)
        }
        cursor.close()
        mAdapter.updateAdapter(messages)
    }

    /**
     * A count of 0 hides the unread label; applyBadge receives the same count.
     */
    private fun updateUnreadBadge(count: Int) {
        val unread= binding.header.tvCountUnRead
        if(count == 0){
            unread.gone()
        }else{
            unread.visible()
        }
        requireContext().applyBadge(count)
        binding.header.tvCountUnRead.text = count.toString()
    }

    /**
     * Declares no members of its own and relies entirely on InboxControl.
     */
    class NotificationsInboxControl : InboxControl

    /**
     * Installs the inbox rules (the top-level NotificationsInboxControl, not the empty nested one)
     * globally on InboxPlugin. It is called on every onViewCreated, replacing the previous one.
     */
    private fun registerInboxControl() {
        val inboxControl: InboxControl = com.fendatia.app.ui.notifications.NotificationsInboxControl()

        InboxPlugin.setInboxControl(inboxControl)
    }

    private fun refreshMessages() {
        count = 0
        val cursor: RichContentDatabaseHelper.MessageCursor =
            RichContentDatabaseHelper.getRichContentDatabaseHelper(
                requireContext()
            ).messages
        val messages = ArrayList<RichContent>()
        while (cursor.moveToNext()) {
            val richContent: RichContent = cursor.richContent
            val now = Date(System.currentTimeMillis())
            // Expired messages are deleted from the inbox store and left out of the list, while
            // unread ones still raise the count whether kept or deleted.
            if (richContent.expirationDate.before(now)) {
                InboxMessagesClient.deleteMessage(
                    requireContext(),
                    richContent
                )
            } else {
                messages.add(richContent)
            }
            if (!richContent.isRead) {
                count++
            }
        }
        cursor.close()

        updateUnreadBadge(count)
        mAdapter.updateAdapter(messages)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so it is shared with other fragments of that
        // activity. It throws if the fragment is not attached.
        sharedViewModel = activity?.run {
            ViewModelProvider(this)[SharedViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
    }

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Notifications")
        })
        // Registered here and unregistered in onDestroyView, so broadcasts are only received while
        // the view exists.
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(
                    mMessageReceiver,
                    IntentFilter(AppUtils.inboxMessagesClient)
                )
        }
        return binding.root
    }

    override fun onDestroyView() {
        refreshHandler.removeCallbacksAndMessages(null)
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(mMessageReceiver)
        }
        super.onDestroyView()
    }

    override fun onItemClick(item: Any) {
        // Items come from the adapter as RichContent; any other type throws ClassCastException
        // here.
        val richContent = item as RichContent
        val wasRead = richContent.isRead
        richContent.isRead = true
        mAdapter.updateItem(richContent)
        InboxMessagesClient.setMessageRead(activity, richContent)

        // Only a message that was unread lowers the count; the guard keeps it from going below zero.
        if (!wasRead && count > 0) {
            count--
            updateUnreadBadge(count)
        }


        val type = richContent.content.optString("type")
        val id = richContent.content.optString("id")
        // optString returns an empty string for a missing key, so a message without "type" reaches
        // the final else and returns without navigating.
        if(type!=null){
            val nextFragment :BaseFragment =
            if (type.equals("update_profile", ignoreCase = true)) {
                EditProfileFragment.newInstance("", "")
            } else if (type.equals("settings", ignoreCase = true)) {
                SettingsFragment.newInstance()
            } else if (type.equals("transaction_history", ignoreCase = true)) {
                TransactionHistoryFragment.newInstance("", "")
            } else if (type.equals("change_password", ignoreCase = true)) {
                ChangePasswordFragment.newInstance()
            } else if (type.equals("about", ignoreCase = true)) {
               AboutAppFragment.newInstance()
            } else if (type.equals("terms_and_condition", ignoreCase = true)) {

                analytics.logEvent("TermsConditions", Bundle().apply {
                    putString(FirebaseAnalytics.Param.METHOD, "TermsConditions")
                })
                analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "TermsConditions")
                })
                LocalWebViewFragment.newInstance("TC", "")
            } else if (type.equals("my_vouchers", ignoreCase = true)) {
                VouchersBaseFragment.newInstance("", "")
            } else if (type.equals("inbox", ignoreCase = true)) {
                // Opens a fresh copy of this same notifications screen.
                newInstance()
            } else if (type.equals("help", ignoreCase = true)) {
                HelpFragment.newInstance()
            } else if (type.equals("faqs", ignoreCase = true)) {
                FaqsFragment.newInstance()
            } else if (type.equals("live_chat", ignoreCase = true)) {
                // Live chat opens its own activity rather than a fragment, so it returns before
                // the fragment replace below.
                ConversationActivity.builder().show(requireContext())
                encryptedSp.addSomeProperties(User.getCurrentUser())
                return
            } else if (type.equals("privacy_policy", ignoreCase = true)) {
                analytics.logEvent("PrivacyPolicy", Bundle().apply {
                    putString(FirebaseAnalytics.Param.METHOD, "PrivacyPolicy")
                })
                analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "PrivacyPolicy")
                })
                LocalWebViewFragment.newInstance("PP", "")
            } else if (type.equals("view_offers_from", ignoreCase = true)) {
                OffersFragment.newInstance("Offers","")
            } else if (type.equals("reward", ignoreCase = true)) {
                // Reward and collect use the message's "id" field to pick the item; an empty id is
                // passed through as it is.
                RewardFragment.newInstance(id, "1")
            } else if (type.equals("collect", ignoreCase = true)) {
                CollectDetailsFragment.newInstance(id, "1")
            }else if (type.equals("notification-details", ignoreCase = true)) {
                GeneralNotificationFragment.newInstance(id!!)
            } else if (type.equals("home", ignoreCase = true)) {
              // Home navigation is handled by NavigationUtils directly, so there is no fragment to
              // push.
              NavigationUtils.gotoHome(this)
                return
            }else if (type.equals("my_air_miles", ignoreCase = true)) {
                MyFendatiaFragment.newInstance()
            }else{
                return
            }
            NavigationUtils.replaceFragmentInActivity(this, nextFragment, true, false)
        }

    }


    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == AppUtils.inboxMessagesClient) {
                // The 3000 ms delay runs before the list is reloaded from the local database on
                // every matching broadcast.
                refreshHandler.postDelayed({ refreshMessages() }, 3000)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.homeBtn.setImageResource(R.drawable.ic_home)
        binding.header.homeBtn.visible()
        binding.header.notificationHeader.gone()
        binding.header.ivGps.gone()
        binding.tvMarkReadUnRead.setSafeOnClickListener(this)
        binding.header.tvTitleBar.visible()
        binding.header.tvTitleBar.text = getString(R.string.notifications)
        binding.header.homeBtn.setSafeOnClickListener {
            NavigationUtils.gotoHome(this)
        }

        binding.header.backBtn.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }


        registerInboxControl()
        // Pull-to-refresh goes through startRefresh, so the reload happens after the 3000 ms
        // delay, not immediately.
        binding.swipeRefresh.setOnRefreshListener { startRefresh(this@NotificationsListFragment) }
        setUpRecyclerViewAdapter()
    }

    /**
     * mAdapter must be assigned before refreshMessages, which calls updateAdapter on it.
     */
    private fun setUpRecyclerViewAdapter() {
        mAdapter = NotificationAdapter(ArrayList(), this)
        val mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter
        refreshMessages()
    }


}
