/*
 * Retrofit calls used before a user session exists: password and OTP login, admission-number and
 * phone lookups, setting a password, and a streamed file download. Most calls send a fixed tenant
 * header declared per method, whose name differs only in letter case, which HTTP ignores; login,
 * validateOtp and loginWithOtp all return an AuthResponse.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.auth.data.remote.request.GenerateOtpRequest
import apps.sellaro.lms.auth.data.remote.request.LoginRequest
import apps.sellaro.lms.auth.data.remote.request.LoginWithOtpRequest
import apps.sellaro.lms.auth.data.remote.request.SetPasswordRequest
import apps.sellaro.lms.auth.data.remote.request.ValidateAdmNoRequest
import apps.sellaro.lms.auth.data.remote.request.ValidateOtpRequest
import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.auth.data.remote.response.ValidateAdmNoResponse
import apps.sellaro.lms.auth.domain.model.LinkedStudentsRequest
import apps.sellaro.lms.auth.domain.model.LinkedStudentsResponse
import apps.sellaro.lms.auth.domain.model.VerifyPhoneRequest
import apps.sellaro.lms.auth.domain.model.VerifyPhoneResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UAMAuthApi {

    /**
     * Returns nothing, so success is only a 2xx status; for suspend Retrofit calls a non-2xx
     * status throws HttpException instead.
     */
    @GET("/api/user/authenticate")
    suspend fun authenticate()

    @Headers("X-TENANT:srichaitanya")
    @POST("/api/authentication/login")
    suspend fun login( @Body request: LoginRequest): AuthResponse

    @Headers("X-Tenant:srichaitanya")
    @POST("/api/users/verifyUidNumber")
    suspend fun validateAdmNo(
        @Body request: ValidateAdmNoRequest
    ): ValidateAdmNoResponse

    @Headers("x-tenant:srichaitanya")
    @PUT("/api/users/updatePassword/{user_id}")
    suspend fun setPassword(
        @Path("user_id") userId: Int,
        @Body setPasswordRequest: SetPasswordRequest
    ): Boolean

    @Headers("X-TENANT:srichaitanya")
    @POST("api/authentication/generateOTP")
    suspend fun generateOtp(
        @Body generateOtpRequest: GenerateOtpRequest
    ): Boolean

    /**
     * isBearerRequired goes out as query text, e.g. isBearerRequired=true, alongside the OTP body.
     */
    @Headers("X-TENANT:srichaitanya")
    @POST("api/authentication/validateOTP")
    suspend fun validateOtp(
        @Query("isBearerRequired") isBearerRequired: Boolean,
        @Body validateOtpRequest: ValidateOtpRequest
    ): AuthResponse

    @Headers("X-TENANT:srichaitanya")
    @POST("/api/authentication/loginWithOtp")
    suspend fun loginWithOtp(
        @Body request: LoginWithOtpRequest
    ): AuthResponse

    /**
     * verifyPhoneNumber and getUidByPhone post to the same path with different body and result
     * types, so each decodes the response with its own model.
     */
    @Headers("X-Tenant:srichaitanya")
    @POST("/api/users/getUidByPhoneWithoutToken")
    suspend fun verifyPhoneNumber(
        @Body requestBody: VerifyPhoneRequest,
        @Header("appKey") appKey: String = "YOUR_APP_KEY",
        @Header("appSecret") appSecret: String = "YOUR_APP_SECRET",
        @Header("Content-Type") contentType: String = "application/json"
    ) : ArrayList<VerifyPhoneResponse>

    @Headers("X-tenant:srichaitanya")
    @POST("/api/users/getUidByPhoneWithoutToken")
    suspend fun getUidByPhone(
        @Body userRequestByPhoneDto: LinkedStudentsRequest,
        @Header("appKey") appKey: String = "YOUR_APP_KEY",
        @Header("appSecret") appSecret: String = "YOUR_APP_SECRET",
        @Header("Content-Type") contentType: String = "application/json"
    ) : List<LinkedStudentsResponse>

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>

}
