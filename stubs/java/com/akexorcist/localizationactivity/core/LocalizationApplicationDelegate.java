// Stand-in for akexorcist LocalizationActivity's application delegate (not served by any registry): the app keeps
// no locale of its own choosing, so every context passes through unchanged.
package com.akexorcist.localizationactivity.core;

import android.app.Application;
import android.content.Context;

public class LocalizationApplicationDelegate {
    public LocalizationApplicationDelegate(Application application) {
    }

    public Context attachBaseContext(Context context) {
        return context;
    }

    public Context getApplicationContext(Context applicationContext) {
        return applicationContext;
    }

    public void onConfigurationChanged(Context context) {
    }
}
