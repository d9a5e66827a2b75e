/*
 * Validates an OTP through the auth repository in two ways. The invoke operator calls validateOtp
 * and wraps the outcome in ValidateOtpResult, while validateGatewayOtp wraps its result in
 * GatewayValidateOtpResult. Both pass all six arguments through untouched, with no trimming.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.domain.model.GatewayValidateOtpResult
import apps.sellaro.lms.auth.domain.model.ValidateOtpResult
import apps.sellaro.lms.auth.domain.repository.AuthRepository

class ValidateOtpUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke(
        admNo: String?,
        isdCode: String?,
        phone: String?,
        otp: String?,
        isBearerRequired: Boolean,
        otpScreenMode: String?,
    ): ValidateOtpResult = ValidateOtpResult(
        result = repository.validateOtp(
            admNo,
            isdCode,
            phone,
            otp,
            isBearerRequired,
            otpScreenMode
        )
    )

    /**
     * Takes the same arguments as invoke and differs only in the repository call and the result
     * wrapper, so callers must choose the path explicitly.
     */
    suspend fun validateGatewayOtp(
        admNo: String?,
        isdCode: String?,
        phone: String?,
        otp: String?,
        isBearerRequired: Boolean,
        otpScreenMode: String?,
    ): GatewayValidateOtpResult = GatewayValidateOtpResult(
        result = repository.validateGatewayOtp(
            admNo,
            isdCode,
            phone,
            otp,
            isBearerRequired,
            otpScreenMode
        )
    )
}
