/*
 * Changes a user's password through the UAM token repository after trimming the inputs, and wraps
 * the reply in a RegisterResult.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.domain.model.RegisterResult
import apps.sellaro.lms.auth.domain.repository.UAMAuthTokenRepository

class ChangePasswordUseCase(
    private val uamAuthTokenRepository: UAMAuthTokenRepository
) {
    suspend operator fun invoke(userId: Int, admissionNumber: String, password: String): RegisterResult {
        // Only outer whitespace is removed, so " ab12 " becomes "ab12" while inner spaces stay.
        val trimmedAdmissionNumber = admissionNumber.trim()
        val trimmedPassword = password.trim()
        val response = uamAuthTokenRepository.changePassword(
            userId,
            trimmedAdmissionNumber,
            trimmedPassword
        )
        // The reply goes in the third field, and the first two are null.
        return RegisterResult(null, null, response)
    }
}
