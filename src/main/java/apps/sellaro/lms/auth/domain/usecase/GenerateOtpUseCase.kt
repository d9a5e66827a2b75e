/*
 * Requests an OTP through the auth repository and wraps the reply in a GenerateOtpResult whose
 * first field is null.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.domain.model.GenerateOtpResult
import apps.sellaro.lms.auth.domain.repository.AuthRepository

class GenerateOtpUseCase(private val repository: AuthRepository) {
    /**
     * mode defaults to null, so callers may omit it, and all four values reach the repository
     * unchanged.
     */
    suspend operator fun invoke(
        mode: String? = null,
        admissionNumber: String?,
        isdCode: String?,
        phone: String?
    ): GenerateOtpResult {
        val response = repository.generateOtp(
            mode,
            admissionNumber,
            isdCode,
            phone
        )

        return GenerateOtpResult(null, response)
    }
}
