/*
 * Fresco network fetcher built on its OkHttp backend that rewrites each request before the parent
 * fetch logic runs it. Both constructors only forward to the parent, so the override is the single
 * place where the request changes.
 */
package com.fendatia.app.utils

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.producers.NetworkFetcher
import okhttp3.Call
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executor

class CacheControlNetworkFetcher : OkHttpNetworkFetcher {

    constructor(callFactory: Call.Factory, cancellationExecutor: Executor) : super(callFactory, cancellationExecutor)
    constructor(okHttpClient: OkHttpClient) : super(okHttpClient)

    override fun fetchWithRequest(
            fetchState: OkHttpNetworkFetcher.OkHttpNetworkFetchState,
            callback: NetworkFetcher.Callback,
            request: Request
    ) {
        // OkHttp removes the Cache-Control header when given an empty CacheControl, so any cache
        // directives on the incoming request are dropped.
        super.fetchWithRequest(fetchState, callback,
                request.newBuilder().cacheControl(CacheControl.Builder().build()).build())
    }
}
