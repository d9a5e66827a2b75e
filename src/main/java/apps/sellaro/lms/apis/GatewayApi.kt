/*
 * Declares the auth gateway calls for password and OTP login, password update and reset, admission
 * number checks, bearer validation, user profile lookup and logout. Every call sends product-id,
 * tenant-id and platform headers whose defaults come from GatewayAuthHelper. Kotlin evaluates
 * those defaults on each call, so when nothing is passed a request carries product-id 200,
 * tenant-id 2 and platform android. Only updatePassword and getUserDto take an Authorization
 * value, which is sent exactly as given. Paths with a leading slash resolve at the host root; the
 * others resolve under the base URL path.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.auth.data.remote.request.LoginWithOtpRequest
import apps.sellaro.lms.auth.data.remote.request.ValidateAdmNoRequest
import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.auth.data.remote.response.ValidateAdmNoResponse
import apps.sellaro.lms.gatewayLogin.GatewayGenericResponse
import apps.sellaro.lms.gatewayLogin.GatewayLoginRequest
import apps.sellaro.lms.gatewayLogin.GatewayResetPasswordRequest
import apps.sellaro.lms.gatewayLogin.GatewayUpdatePasswordRequest
import java.util.ArrayList
import javax.inject.Singleton
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

@Singleton
interface GatewayApi {

    /**
     * Posts the login credentials and returns an AuthResponse, the same type that loginWithOtp
     * returns.
     */
    @POST("api/v1/user/meta/login")
    suspend fun login(@Header("product-id") productId:Int= GatewayAuthHelper.getProductId(),
                      @Header("tenant-id") tenantId:Int=GatewayAuthHelper.getTenantId(),
                      @Header("platform") platform:String=GatewayAuthHelper.getPlatform(),
                      @Body gatewayLoginRequest: GatewayLoginRequest):AuthResponse

    /**
     * accessToken has no default and comes after parameters that do, so callers pass it and the
     * body by name to keep the header defaults.
     */
    @PUT("/api/v1/user/meta/update-password")
    suspend fun updatePassword( @Header("product-id") productId:Int=
                                        GatewayAuthHelper.getProductId(),
                                @Header("tenant-id") tenantId:Int=
                                        GatewayAuthHelper.getTenantId(),
                                @Header("platform") platform:String=
                                        GatewayAuthHelper.getPlatform(),
                                @Header("Authorization") accessToken:String,
                                @Body gatewayUpdatePasswordRequest: GatewayUpdatePasswordRequest):GatewayGenericResponse

    /**
     * This call carries no Authorization header, so the reset depends only on what the
     * GatewayResetPasswordRequest body holds.
     */
    @PUT("/api/v1/user/meta/reset-password-with-otp")
    suspend fun resetPassword( @Header("product-id") productId:Int=
                                        GatewayAuthHelper.getProductId(),
                               @Header("tenant-id") tenantId:Int=
                                       GatewayAuthHelper.getTenantId(),
                               @Header("platform") platform:String=
                                       GatewayAuthHelper.getPlatform(),
                               @Body gatewayResetPasswordRequest: GatewayResetPasswordRequest):GatewayGenericResponse

    @POST("api/v1/user/meta/login-with-otp")
    suspend fun loginWithOtp(@Header("product-id") productId:Int= GatewayAuthHelper.getProductId(),
                             @Header("tenant-id") tenantId:Int=GatewayAuthHelper.getTenantId(),
                             @Header("platform") platform:String=GatewayAuthHelper.getPlatform(),
                             @Body loginWithOtpRequest: LoginWithOtpRequest):AuthResponse

    /**
     * Posts the admission number request to the verify-user path and returns the decoded
     * ValidateAdmNoResponse.
     */
    @POST("api/v1/user/meta/verify-user")
    suspend fun validateAdmNo(@Header("product-id") productId:Int= GatewayAuthHelper.getProductId(),
                              @Header("tenant-id") tenantId:Int=GatewayAuthHelper.getTenantId(),
                              @Header("platform") platform:String=GatewayAuthHelper.getPlatform(),
                              @Body request: ValidateAdmNoRequest) : ValidateAdmNoResponse

    /**
     * Declares no body and no Authorization parameter, only the three default headers, and decodes
     * the response body as a plain Boolean.
     */
    @POST("api/v1/auth/verify-bearer")
    suspend fun validateBearer(@Header("product-id") productId:Int= GatewayAuthHelper.getProductId(),
                               @Header("tenant-id") tenantId:Int=GatewayAuthHelper.getTenantId(),
                               @Header("platform") platform:String=GatewayAuthHelper.getPlatform(),
                               ) : Boolean

    /**
     * Returns a list of UserDto, so callers must handle an empty list as well as a list with
     * several entries.
     */
    @GET("/api/v1/user/meta/dto")
    suspend fun getUserDto(@Header("product-id") productId:Int= GatewayAuthHelper.getProductId(),
                           @Header("tenant-id") tenantId:Int=GatewayAuthHelper.getTenantId(),
                           @Header("platform") platform:String=GatewayAuthHelper.getPlatform(),
                           @Header("Authorization") accessToken:String) : ArrayList<UserDto>

    /**
     * Like validateBearer, this call declares no token and no body, only the three default headers
     * for the logout post.
     */
    @POST("/api/v2/auth/logout")
    suspend fun logout(@Header("product-id") productId:Int= GatewayAuthHelper.getProductId(),
                       @Header("tenant-id") tenantId:Int=GatewayAuthHelper.getTenantId(),
                       @Header("platform") platform:String=GatewayAuthHelper.getPlatform()) : GatewayGenericResponse
}
