// Stand-in for the Acoustic MCE push SDK's inbox plugin (not served by any registry): the app's rules for its inbox.
// Every method has a default because the app also implements this interface with no members at all.
package co.acoustic.mobile.push.sdk.plugin.inbox;

public interface InboxControl {
    default boolean shouldDisplayInboxMessage(RichContent richContent) {
        return true;
    }

    default boolean shouldFetchMessageFromAlert(String accountId, String messageId) {
        return true;
    }

    /** May return a changed message, or null to keep the message out of the inbox. */
    default RichContent processMessageBeforeDbStorage(RichContent content) {
        return content;
    }

    default void messageAddedToDbStorage(RichContent content) {
    }

    /** false lists the newest messages first. */
    default boolean isMessagesSortAscending() {
        return false;
    }

    default Class<?> getRichInboxActivityClass() {
        return null;
    }
}
