/*
 * Logs in by admission number and password through the repository and returns the reply in a
 * LoginResult.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.domain.model.LoginResult
import apps.sellaro.lms.auth.domain.repository.AuthRepository

class LoginWithAdmNoUseCase(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(admissionNumber: String?, password: String?, isdCode: String?, phone: String?): LoginResult {
        // The repository takes phone before isdCode, the reverse of this method's own parameter
        // order.
        val response = repository.loginWithAdmNo(admissionNumber, password, phone, isdCode)
        return LoginResult(null, null, response)
    }
}
