// Stand-in for the Smooch chat SDK (not served by any registry): a plain, local chat set-up with no server.
package io.smooch.core;

import android.app.Application;

public final class Smooch {
    private Smooch() {
    }

    /** There is no server to connect to, so set-up is done at once and reported back. */
    public static void init(Application application, Settings settings, SmoochCallback<Void> callback) {
        callback.run(new SmoochCallback.Response<>());
    }
}
