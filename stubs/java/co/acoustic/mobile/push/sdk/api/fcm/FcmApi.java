// Stand-in for the Acoustic MCE push SDK (not served by any registry): takes MCE pushes from FCM and stores each
// delivered message into the local inbox (plugin.inbox.RichContentDatabaseHelper).
// How a push's data maps to the stored inbox message (RichContent):
//   "messageId"      -> getMessageId(); a push whose data has this key is an MCE message (isFcmMessage)
//   "expirationDate" -> getExpirationDate(), as epoch milliseconds; no key = never expires
//   every other key  -> a string field of getContent(), e.g. "type" and "id" (what opening the message leads to)
//                       and "messagePreview" (a JSON text whose "previewContent" is the line the inbox list shows)
//   RemoteMessage.getSentTime() -> getSendDate() (the arrival time if FCM gives none); a new message is unread.
// Each newly stored message is announced to the app by a local broadcast whose action is "InboxMessagesClient".
package co.acoustic.mobile.push.sdk.api.fcm;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.acoustic.mobile.push.sdk.plugin.inbox.InboxControl;
import co.acoustic.mobile.push.sdk.plugin.inbox.InboxPlugin;
import co.acoustic.mobile.push.sdk.plugin.inbox.RichContent;
import co.acoustic.mobile.push.sdk.plugin.inbox.RichContentDatabaseHelper;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class FcmApi {
    private FcmApi() {
    }

    public static boolean isFcmMessage(RemoteMessage message) {
        return message.getData().containsKey("messageId");
    }

    public static void handleMceFcmMessage(Context context, RemoteMessage message) {
        Map<String, String> data = new HashMap<>(message.getData());
        String messageId = data.remove("messageId");
        String expiration = data.remove("expirationDate");
        long sent = message.getSentTime() != 0 ? message.getSentTime() : System.currentTimeMillis();
        RichContent content = new RichContent(messageId, new JSONObject(data), new Date(sent),
                new Date(expiration == null ? Long.MAX_VALUE : Long.parseLong(expiration)), false);
        InboxControl control = InboxPlugin.getInboxControl();
        content = control.processMessageBeforeDbStorage(content);
        if (content != null && RichContentDatabaseHelper.getRichContentDatabaseHelper(context).addMessage(content)) {
            control.messageAddedToDbStorage(content);
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("InboxMessagesClient"));
        }
    }
}
