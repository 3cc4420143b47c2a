// Stand-in for the Acoustic MCE push SDK (not served by any registry): its clients for notification settings and for
// user attributes, which are queued locally (as JSON in the SDK's preferences) for a server that does not exist here.
package co.acoustic.mobile.push.sdk.api;

import android.content.Context;
import android.content.SharedPreferences;

import co.acoustic.mobile.push.sdk.api.attribute.Attribute;
import co.acoustic.mobile.push.sdk.api.notification.NotificationsPreference;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class MceSdk {
    private static final NotificationsClient notificationsClient = new NotificationsClient();
    private static final QueuedAttributesClient queuedAttributesClient = new QueuedAttributesClient();

    private MceSdk() {
    }

    public static NotificationsClient getNotificationsClient() {
        return notificationsClient;
    }

    public static QueuedAttributesClient getQueuedAttributesClient() {
        return queuedAttributesClient;
    }

    public static final class NotificationsClient {
        private final NotificationsPreference notificationsPreference = new NotificationsPreference();

        public NotificationsPreference getNotificationsPreference() {
            return notificationsPreference;
        }
    }

    public static final class QueuedAttributesClient {
        /** Adds the attributes to the queue; a later value for the same key replaces the queued one. */
        public void updateUserAttributes(Context context, List<Attribute> attributes) throws JSONException {
            SharedPreferences preferences = context.getSharedPreferences("mce_sdk", Context.MODE_PRIVATE);
            JSONObject queued = new JSONObject(preferences.getString("queued_attributes", "{}"));
            for (Attribute attribute : attributes) {
                queued.put(attribute.getKey(), attribute.getValue());
            }
            preferences.edit().putString("queued_attributes", queued.toString()).apply();
        }
    }
}
