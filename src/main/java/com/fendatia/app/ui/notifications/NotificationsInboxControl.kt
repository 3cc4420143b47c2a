package com.fendatia.app.ui.notifications

import co.acoustic.mobile.push.sdk.plugin.inbox.InboxPlugin
import co.acoustic.mobile.push.sdk.plugin.inbox.RichContent

/**
 * Inbox rules handed to the Acoustic inbox plugin. Each override answers one question the plugin
 * asks about a message or the list.
 */
class NotificationsInboxControl : InboxPlugin.InboxControl{
    /**
     * Used to confirm if the message should displayed.
     *
     * @param richContent message content
     * @return true if the message has not expired
     */
    override fun shouldDisplayInboxMessage(richContent: RichContent): Boolean {
        // Expiry is judged only here, at display time. Content passes into storage unchanged, so
        // expired messages can still be stored.
        return !richContent.isExpired
    }

    /**
     * Used to confirm if the message should be fetched from server in case of data is not present on alert
     *
     * @param accountId
     * @param messageId
     * @return always true
     */
    override fun shouldFetchMessageFromAlert(accountId: String?, messageId: String?): Boolean {
        return true;
    }

    /**
     * Used to process content before it is stored.
     *
     * @param content message content
     * @return the content unchanged
     */
    override fun processMessageBeforeDbStorage(content: RichContent?): RichContent? {
       return content
    }

    /**
     * Callback informing plugin about the content being already stored in Database
     *
     * @param content message content
     */
    override fun messageAddedToDbStorage(content: RichContent?) {
    }

    /**
     * Used to determine if expanded message will be displayed in chronological ascending order in message list.
     *
     * @return false, so descending order is used.
     */
    override fun isMessagesSortAscending(): Boolean {
        // Descending order puts the newest messages first.
        return false
    }

    /**
     * Used to provide custom Inbox Activity.
     *
     * @return never returns; not implemented.
     */
    override fun getRichInboxActivityClass(): Class<*> {
        TODO("Not yet implemented")
    }
}
