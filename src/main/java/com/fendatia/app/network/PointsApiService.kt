/*
 * Builds the Retrofit client for the mv-delegates call and signs each outgoing request. The body
 * string must be passed to builder.setRequestBody before the call is made, because the signing
 * interceptor reads the shared requestBody when the request passes through it, not when create()
 * runs.
 */
package com.fendatia.app.network

import com.fendatia.app.BuildConfig
import com.fendatia.app.ui.pointsexchange.OAuthSigner
import com.fendatia.app.utils.RequestInterceptor
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.Interceptor
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Points.com member-validation delegate. Each request carries a MAC Authorization header signed over the body
 * given to builder.setRequestBody.
 */
interface PointsApiService {
    @POST("mv-delegates")
    fun CreateMvDelegateCall(@Body body: JsonObject): Observable<Response<ResponseBody>>

    object builder {
        const val MAC_ID = "YOUR_MAC_ID"
        const val MAC_KEY = "YOUR_MAC_KEY"
        // Shared by every client from create(); it stays null until setRequestBody is first
        // called, and the last value set is used for every later request.
        private var requestBody: String? = null

        fun setRequestBody(body: String) {
            requestBody = body
        }

        fun create(): PointsApiService = ApiClient.retrofit(BuildConfig.POINTS_URL, RequestInterceptor(), Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", OAuthSigner.generateAuthorizationHeader(
                MAC_ID, MAC_KEY, "application/json", requestBody, chain.request().url().url())).build())
        }).create(PointsApiService::class.java)
    }
}
