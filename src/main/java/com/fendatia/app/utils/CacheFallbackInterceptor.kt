/*
 * OkHttp interceptor that retries a request against the cache when the network attempt throws an
 * IOException. Any other exception propagates unchanged.
 */
package com.fendatia.app.utils

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CacheFallbackInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        var response:Response
        try {
            response = chain.proceed(builder.build());
        } catch (e:IOException) {
            // FORCE_CACHE keeps the retry off the network. If nothing usable is cached, OkHttp
            // returns a 504 response instead of throwing.
            response = chain.proceed(builder.cacheControl(CacheControl.FORCE_CACHE).build())
        }

        return response
    }


}
