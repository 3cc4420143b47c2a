/*
 * An OkHttp interceptor that passes each request on as a rebuilt copy, unchanged. It turns a
 * SocketTimeoutException into TimeOutException, so callers can catch one app-specific type.
 */
package com.fendatia.app.network;

import android.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            // Any other IOException from the chain propagates as thrown.
            return chain.proceed(chain.request().newBuilder().build());
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            Log.d("TimwOut-------->>>>>", "Please connect to internet");
            // The original exception is not attached as a cause, so its stack trace appears only
            // in the printed output above.
            throw new TimeOutException();
        }
    }
}
