package com.fendatia.app.utils

import com.fendatia.app.FendatiaApplication
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.network.NoInternetConnectionException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored access token (EXTRA_TOKEN) to every request. Offline, the request fails with
 * NoInternetConnectionException before it is sent.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (FendatiaApplication.applicationContext()?.isConnected == false) throw NoInternetConnectionException()
        return chain.proceed(chain.request().newBuilder()
            .header("Authorization", "Bearer " + EncryptedSp.getInstance().getUserTokenFromKeyStore()).build())
    }
}
