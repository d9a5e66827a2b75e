/*
 * Logs in with an admission number and OTP through the auth repository, and the reply fills the
 * third field of a LoginResult while the first two stay null.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.domain.model.LoginResult
import apps.sellaro.lms.auth.domain.repository.AuthRepository

class LoginWithOtpUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke(admissionNumber: String?, otp: String?): LoginResult {
        val response = repository.loginWithOtp(
            admissionNumber,
            otp
        )

        return LoginResult(null, null, response)
    }

}
