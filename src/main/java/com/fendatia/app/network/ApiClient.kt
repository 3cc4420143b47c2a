/*
 * Declares the member, content and voucher endpoints as a Retrofit service; each method returns an
 * Observable that emits one Response wrapping the undecoded body. The call adapter comes from
 * RxJava2CallAdapterFactory.create(), so a request runs synchronously on the subscribing thread,
 * once per subscription, and nothing is sent before subscribe. Non-2xx replies still arrive
 * through onNext, with body() null and the payload in errorBody(); transport failures go to
 * onError. The companion assembles Retrofit from an OkHttp client carrying the given interceptors
 * and a Gson converter that writes @Body maps, JsonObject and request objects as JSON.
 */
package com.fendatia.app.network

import com.fendatia.app.BuildConfig
import com.fendatia.app.models.changeResetPassword.ChangePasswordData
import com.fendatia.app.models.tpaAuthentication.TpaAuthenticationRequest
import com.fendatia.app.models.vouchers.VoucherSearchRequest
import com.fendatia.app.utils.RequestInterceptor
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*

/**
 * The member API. Every call answers the raw response: callers read the code and parse the body themselves
 * (403 = access token expired; a body {"errors":[...]} with validationCode "9999" = maintenance).
 */
@JvmSuppressWildcards
interface ApiClient {
    // This call is form-encoded, unlike the JSON bodies elsewhere: the token is sent as the
    // refresh_token field, and a null value leaves the field out.
    @FormUrlEncoded
    @POST("auth/refresh")
    fun refreshToken(@Field("refresh_token") refreshToken: String?): Observable<Response<ResponseBody>>

    /** body: email, password, firstName, lastName, mobile, country, optional cardNumber. Sends the verification link by e-mail. */
    @POST("members/signup")
    fun signup(@Body body: Map<String, String>): Observable<Response<ResponseBody>>

    /** body: code (from the link .../verifyEmail/<code>). */
    @POST("members/verify-email")
    fun verifyEmail(@Body body: Map<String, String>): Observable<Response<ResponseBody>>

    // memberId is nullable in the signature, but Retrofit rejects a null path value, so the
    // request fails instead of reaching a path with null in it.
    @GET("members/{memberId}/profile")
    fun getProfile(@Path("memberId") memberId: String?): Observable<Response<ResponseBody>>

    // Gson writes the JsonObject as it is, so its property names must already be the ones the
    // server expects.
    @PUT("members/{memberId}/profile")
    fun updateProfile(@Path("memberId") memberId: String?, @Body profile: JsonObject): Observable<Response<ResponseBody>>

    @GET("members/{memberId}/balance")
    fun getMemberBalance(@Path("memberId") memberId: String?): Observable<Response<ResponseBody>>

    /** data: startDate, endDate (yyyy-MM-dd). */
    @GET("members/{memberId}/expiring-miles")
    fun getMemberExpireMiles(@Path("memberId") memberId: String?, @QueryMap data: Map<String, String>): Observable<Response<ResponseBody>>

    /** data: pageNumber, pageSize. */
    @GET("members/{memberId}/transactions")
    fun getTransactions(@Path("memberId") memberId: String?, @QueryMap data: Map<String, String>): Observable<Response<ResponseBody>>

    /** body: catalogueItemId, rewardIndex, quantity. */
    @POST("members/{memberId}/redemptions")
    fun redeem(@Path("memberId") memberId: String?, @Body body: Map<String, Any?>): Observable<Response<ResponseBody>>

    @GET("members/{memberId}/tokens")
    fun getTokens(@Path("memberId") memberId: String?): Observable<Response<ResponseBody>>

    // Map entries whose value is null are dropped from the JSON, because the Gson below is built
    // without serializeNulls; the same holds for redeem and resetPasswordApi.
    @POST("members/{memberId}/tokens")
    fun linkFb(@Path("memberId") memberId: String?, @Body body: Map<String, String?>): Observable<Response<ResponseBody>>

    @DELETE("members/{memberId}/tokens/FB")
    fun dLinkFb(@Path("memberId") memberId: String?): Observable<Response<ResponseBody>>

    /** Sends the confirmation link (.../confirmDeletion/<code>) to the member's e-mail. */
    @POST("members/{memberId}/deletion")
    fun requestAccountDeletion(@Path("memberId") memberId: String?): Observable<Response<ResponseBody>>

    /** body: code (from the confirmation link). */
    @POST("members/deletion/confirm")
    fun confirmAccountDeletion(@Body body: Map<String, String>): Observable<Response<ResponseBody>>

    @POST("members/password/change")
    fun changePasswordRequest(@Body param: ChangePasswordData): Observable<Response<ResponseBody>>

    @POST("members/password/forgot")
    fun forgotPassword(@Body map: Map<String, String>): Observable<Response<ResponseBody>>

    // Kotlin callers that omit body get a new TpaAuthenticationRequest().toRequestBody() built at
    // the call site on each call; Java callers see no default and must pass one.
    @POST("tpa/authenticate")
    fun callLMCAuthenticateTpaApi(@Body body: JsonObject = TpaAuthenticationRequest().toRequestBody()): Observable<Response<ResponseBody>>

    // This is the only method here that takes a header argument; tpaAuthToken is sent as the
    // Tpa-Authorization value exactly as given.
    @POST("members/password/reset")
    fun resetPasswordApi(@Header("Tpa-Authorization") tpaAuthToken: String, @Body body: Map<String, Any?>): Observable<Response<ResponseBody>>

    // density goes in the query string of every content call here except getNotification, which
    // takes none.
    @GET("content/{country}/banners")
    fun getHomeTopBanners(@Path("country") country: String?, @Query("density") density: String): Observable<Response<ResponseBody>>

    /** map: latitude, longitude, pageSize, pageNumber, optional topOffersOnly, type (Reward|Collect), category. */
    @GET("content/{country}/offers")
    fun getOffers(@Path("country") country: String?, @Query("density") density: String, @QueryMap map: Map<String, String>): Observable<Response<ResponseBody>>

    /** map: latitude, longitude, pageSize, pageNumber, keyword. */
    @GET("content/{country}/partners")
    fun searchPartner(@Path("country") country: String?, @Query("density") density: String, @QueryMap map: Map<String, String>): Observable<Response<ResponseBody>>

    /** map: latitude, longitude. */
    @GET("content/{country}/partners/{instanceId}")
    fun getPartnerDetails(@Path("country") country: String?, @Path("instanceId") instanceId: String?, @Query("density") density: String, @QueryMap map: Map<String, String>): Observable<Response<ResponseBody>>

    @GET("content/{country}/rewards/{catalogueItemId}")
    fun getRewardDetails(@Path("country") country: String?, @Path("catalogueItemId") catalogueItemId: String?, @Query("density") density: String): Observable<Response<ResponseBody>>

    @GET("content/{country}/notifications/{notificationId}")
    fun getNotification(@Path("country") country: String, @Path("notificationId") notificationId: String): Observable<Response<ResponseBody>>

    /** filterBy: Available | Used | Expired. */
    @POST("vouchers/{country}/search")
    fun getVouchers(@Path("country") country: String, @Body body: VoucherSearchRequest): Observable<Response<ResponseBody>>

    companion object factory {
        // builder returns the companion itself, so ApiClient.builder.create() is the same as
        // ApiClient.create().
        val builder get() = this

        // Each call builds a new Retrofit and a new OkHttpClient with its own connection pool, so
        // callers that want one shared client must keep the result.
        fun create(): ApiClient = retrofit(BuildConfig.BASE_URL, RequestInterceptor()).create(ApiClient::class.java)

        fun retrofit(baseUrl: String, vararg interceptors: Interceptor): Retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .client(OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Bodies are sent as JsonObject.toString() writes them, which is what PointsApiService signs.
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().disableHtmlEscaping().create()))
            .build()
    }
}

/**
 * A second name for the same interface, so either name can be used in place of the other.
 */
typealias NetworkServiceApi = ApiClient
