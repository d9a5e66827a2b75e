/*
 * Declares the Retrofit calls for authentication and user tracking. login posts credentials,
 * validateBearer checks a token passed in the Authorization header, and three tracking calls post
 * different event payloads to one path template, with the headers supplied on each call.
 */
package apps.sellaro.selflearnv21.api

import apps.sellaro.selflearnv21.interceptor.OtpResponse
import apps.sellaro.selflearnv21.login.model.LoginRequest
import apps.sellaro.selflearnv21.lsqEvents.LSQPelroRexFlashCards
import apps.sellaro.selflearnv21.lsqEvents.LSQPelroRexStories
import apps.sellaro.selflearnv21.lsqEvents.LSQPelroRexVideo

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface UAMAuthApi {

    /**
     * The static tenant header is attached to every login request.
     */
    @POST("/api/authentication/login")
    @Headers("X-TENANT:srichaitanya")
    suspend fun login(@Body request: LoginRequest): OtpResponse

    /**
     * The token goes in the Authorization header exactly as passed, so the caller supplies any
     * scheme prefix.
     */
    @POST("/api/authentication/validateBearer")
    suspend fun validateBearer(@Header("Authorization") accessToken: String): Boolean

    /**
     * user_id fills the path. A null x_product leaves out the X-Product header, while the other
     * headers are always sent.
     */
    @POST("api/tracking/{user_id}/userTracking")
    suspend fun lsqTrackingPelroRexFlashCards(
        @Body request: LSQPelroRexFlashCards?,
        @Header("X-Page") x_page: String,
        @Header("X-Platform") platform: String,
        @Header("X-Product") x_product: Int?,
        @Header("Authorization") accesstoken: String,
        @Header("x-tenant") xTenant: String,
        @Path("user_id") user_id: Long
    ): Boolean

    /**
     * Same request shape as the flashcard tracker; only the body type differs.
     */
    @POST("api/tracking/{user_id}/userTracking")
    suspend fun lsqTrackingPelroRexStories(
        @Body request: LSQPelroRexStories?,
        @Header("X-Page") x_page: String,
        @Header("X-Platform") platform: String,
        @Header("X-Product") x_product: Int?,
        @Header("Authorization") accesstoken: String,
        @Header("x-tenant") xTenant: String,
        @Path("user_id") user_id: Long
    ): Boolean


    /**
     * Same shape again, carrying the video event payload.
     */
    @POST("api/tracking/{user_id}/userTracking")
    suspend fun lsqTrackingPelroRexVideo(
        @Body request: LSQPelroRexVideo?,
        @Header("X-Page") x_page: String,
        @Header("X-Platform") platform: String,
        @Header("X-Product") x_product: Int?,
        @Header("Authorization") accesstoken: String,
        @Header("x-tenant") xTenant: String,
        @Path("user_id") user_id: Long
    ): Boolean


}
