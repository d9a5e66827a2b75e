/*
 * Declares the app's onboarding and account HTTP calls as Retrofit suspend methods, each path
 * being relative to the Retrofit base URL. The calls cover OTP and login, user records, exam,
 * grade and stream lists, profile picture upload and delete, logout and a welcome message. Each
 * call returns a Response so the caller sees the status. Wrapping a call in
 * SafeApiRequest.apiRequest returns the body on success and throws ApiException otherwise.
 */
package com.pelrorex.onboarding.api

import com.pelrorex.common.model.entity.LogoutResponse
import apps.sellaro.selflearnv21.video.model.UploadImageResponse
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.onboarding.ui.login.model.LoginRequest
import com.pelrorex.onboarding.ui.login.model.ValidateApiResponse
import com.pelrorex.onboarding.ui.login.model.VerifyResponse
import com.pelrorex.onboarding.ui.onboarding.model.ExamsResponse
import com.pelrorex.onboarding.ui.onboarding.model.GradesResponse
import com.pelrorex.onboarding.ui.onboarding.model.StreamResponse
import com.pelrorex.onboarding.ui.onboarding.model.WelcomeMessageReq
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface OnboardingAppApi {

    @POST("api/authentication/generateOTP")
    suspend fun generateOTP(@Body loginRequest: LoginRequest) : Response<Boolean>

    @POST("api/authentication/validateOTP")
    suspend fun validateOTP(@Body loginRequest: LoginRequest): Response<ValidateApiResponse>

    /**
     * Only this call and verifyPhone send the fixed x-tenant header. No other request gets it from
     * this interface.
     */
    @Headers("x-tenant:sampletenant")
    @POST("api/authentication/login")
    suspend fun userLogin(@Body loginRequest: LoginRequest): Response<ValidateApiResponse>

    @POST("api/users")
    suspend fun registerUser(@Body userDto: UserDto): Response<UserDto>

    @GET("api/exams/")
    suspend fun getAllExams(
    ): Response<ExamsResponse>

    @GET("api/grades/")
    suspend fun getAllGrades(
    ): Response<GradesResponse>

    @GET("api/streams/")
    suspend fun getAllStreams(
    ): Response<StreamResponse>

    /**
     * The userId value fills {user_id}. This call takes an Int, but updateUser and changePassword
     * take a String for the same segment.
     */
    @GET("api/users/{user_id}")
    suspend fun getUser(@Path("user_id") userId: Int): Response<UserDto>

    @Multipart
    @POST("file/upload/{id}")
    suspend fun updateProfilePic(
        @Part image: MultipartBody.Part,
        @Path("id") userId: Int
    ): Response<UploadImageResponse>

    /**
     * Retrofit encodes both values in the path, so a slash in fileName is escaped and does not
     * split the path.
     */
    @DELETE("file/delete/{fileName}/{id}")
    suspend fun deleteProfilePic(
        @Path("fileName") fileName: String,
        @Path("id") userId: Int
    ): Response<String>


    @PUT("api/users/{user_id}")
    suspend fun updateUser(@Body userDto: UserDto, @Path("user_id") userId: String): Response<ValidateApiResponse>


    @PUT("api/users/updatePassword/{user_id}")
    suspend fun changePassword(@Body loginRequest: LoginRequest, @Path("user_id") userId: String): Response<Boolean>

    @Headers("x-tenant:sampletenant")
    @POST("api/users/verifyPhone")
    suspend fun verifyPhone(@Body loginRequest: LoginRequest): Response<VerifyResponse>

    @PUT("api/users/validateOtpForEditPhone")
    suspend fun validateOtpForEditPhone(@Body loginRequest: LoginRequest): Response<Boolean>

    @POST("api/authentication/invalidate")
    suspend fun userLogout(): Response<LogoutResponse>


    /**
     * Response<Any> leaves the body type open, so the value returned is whatever the converter
     * produces.
     */
    @POST("api/whatsapp/welcomemessage")
    suspend fun sendWelcomeMessage(
        @Body welcomeMessageReq: WelcomeMessageReq
    ): Response<Any>


}
