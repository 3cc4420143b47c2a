// Stand-in for the Acoustic MCE push SDK (not served by any registry): keeps the device's current FCM token locally
// (there is no push server here to report it to).
package co.acoustic.mobile.push.sdk.api;

import android.content.Context;

public final class MessagingApi {
    private MessagingApi() {
    }

    public static void reportToken(Context context, String token) {
        context.getSharedPreferences("mce_sdk", Context.MODE_PRIVATE).edit().putString("fcm_token", token).apply();
    }
}
