/*
 * Retrofit calls to request and check an OTP; generateOtp adds product, tenant and platform
 * headers, while validateOtp sends only its body.
 */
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
     * Omitted header arguments are filled from GatewayAuthHelper at each call, not once, so they
     * pick up whatever it returns at that moment.
     */
    @POST("api/generate-otp")
    suspend fun generateOtp(
        @Header("product-id") productId: Int = GatewayAuthHelper.getProductId(),
        @Header("tenant-id") tenantId: Int = GatewayAuthHelper.getTenantId(),
        @Header("platform") platform: String = GatewayAuthHelper.getPlatform(),
        @Body generateOtpRequest: GenerateOtpRequest
    ): Boolean

    @POST("api/validate-otp")
    suspend fun validateOtp(
        @Body validateOtpRequest: GatewayValidateOtpRequest
    ): Boolean
}
