// Stand-in for the Acoustic MCE push SDK (not served by any registry): notification settings, kept in the SDK's
// local preferences.
package co.acoustic.mobile.push.sdk.api.notification;

import android.content.Context;

public class NotificationsPreference {
    private static void put(Context context, String key, Object value) {
        context.getSharedPreferences("mce_notifications", Context.MODE_PRIVATE).edit().putString(key, String.valueOf(value)).apply();
    }

    public void setNotificationChannelId(Context context, String channelId) {
        put(context, "channel_id", channelId);
    }

    public void setIcon(Context context, int icon) {
        put(context, "icon", icon);
    }

    public void setLargeIcon(Context context, int largeIcon) {
        put(context, "large_icon", largeIcon);
    }
}
