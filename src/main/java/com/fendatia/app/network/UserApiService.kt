package com.fendatia.app.network

import com.fendatia.app.BuildConfig
import com.fendatia.app.utils.RequestInterceptor
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Log-in: password log-in and the 2FA PIN sent by SMS.
 */
@JvmSuppressWildcards
interface UserApiService {
    /** body: email, password. Answers the member (UserDetails keys + mobile); tokens come from verifyPin. */
    @POST("auth/login")
    fun login(@Body body: Map<String, String>): Observable<Response<ResponseBody>>

    /** body: Send2FARequest(mobile).toRequestBody(). Answers Send2FAResponse. */
    @POST("auth/2fa/send")
    fun send2FA(@Body body: JsonObject): Observable<Response<ResponseBody>>

    /** body: pinId, pin. Answers RefreshToken (access_token, refresh_token). */
    @POST("auth/2fa/verify")
    fun verifyPin(@Body body: Map<String, String>): Observable<Response<ResponseBody>>

    companion object {
        fun create(): UserApiService = ApiClient.retrofit(BuildConfig.BASE_URL, RequestInterceptor()).create(UserApiService::class.java)
    }
}
