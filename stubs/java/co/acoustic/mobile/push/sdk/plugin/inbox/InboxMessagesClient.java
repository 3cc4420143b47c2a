// Stand-in for the Acoustic MCE push SDK's inbox plugin (not served by any registry): changes to stored messages.
package co.acoustic.mobile.push.sdk.plugin.inbox;

import android.content.Context;

public final class InboxMessagesClient {
    private InboxMessagesClient() {
    }

    public static void setMessageRead(Context context, RichContent message) {
        RichContentDatabaseHelper.getRichContentDatabaseHelper(context).setMessageRead(message.getMessageId());
    }

    public static void deleteMessage(Context context, RichContent message) {
        RichContentDatabaseHelper.getRichContentDatabaseHelper(context).deleteMessage(message.getMessageId());
    }
}
