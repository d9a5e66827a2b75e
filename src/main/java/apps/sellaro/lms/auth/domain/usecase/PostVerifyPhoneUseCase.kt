/*
 * Sends a phone-verification request to the auth repository and wraps whatever it returns in a
 * VerifyPhoneResult.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.domain.model.VerifyPhoneRequest
import apps.sellaro.lms.auth.domain.model.VerifyPhoneResult
import apps.sellaro.lms.auth.domain.repository.AuthRepository

class PostVerifyPhoneUseCase(private val repository: AuthRepository) {
    /**
     * A null request is passed straight through to the repository.
     */
    suspend operator fun invoke(requestBody: VerifyPhoneRequest?): VerifyPhoneResult =
        VerifyPhoneResult(repository.verifyPhone(requestBody))
}
