package apps.sellaro.lms.apis

import apps.sellaro.lms.auth.data.remote.request.GenerateOtpRequest
import apps.sellaro.lms.gatewayLogin.GatewayValidateOtpRequest

import javax.inject.Singleton

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@Singleton
interface OtpApi {

    /**
     * Header defaults are read from GatewayAuthHelper on every Kotlin call; callers may pass
     * explicit values instead.
     */
    @POST("api/generate-otp")
    suspend fun generateOtp(
        @Header("product-id") productId: Int = GatewayAuthHelper.productId,
        @Header("tenant-id") tenantId: Int = GatewayAuthHelper.tenantId,
        @Header("platform") platform: String = GatewayAuthHelper.platform,
        @Body generateOtpRequest: GenerateOtpRequest
    ): Boolean

    /**
     * Unlike generateOtp, this sends no product, tenant or platform headers.
     */
    @POST("api/validate-otp")
    suspend fun validateOtp(
        @Body validateOtpRequest: GatewayValidateOtpRequest
    ): Boolean
}
