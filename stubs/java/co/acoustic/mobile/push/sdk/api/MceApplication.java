// Stand-in for the Acoustic MCE push SDK (not served by any registry): the application base class the SDK asks apps
// to extend; this local stand-in needs no set-up, so it adds nothing.
package co.acoustic.mobile.push.sdk.api;

import android.app.Application;

public class MceApplication extends Application {
}
