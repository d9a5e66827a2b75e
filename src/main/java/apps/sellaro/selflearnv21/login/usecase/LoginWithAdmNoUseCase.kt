/*
 * Runs the admission-number login through the repository and returns its Resource, success or
 * error, unchanged inside a LoginResult; invoke lets callers write useCase(admNo, password).
 */
package apps.sellaro.selflearnv21.login.usecase

import apps.sellaro.selflearnv21.login.model.LoginResult
import apps.sellaro.selflearnv21.login.repository.AuthRepository

class LoginWithAdmNoUseCase(
    private val repository: AuthRepository
) {

        suspend operator fun invoke(admissionNumber: String, password: String): LoginResult {
            val result = repository.loginWithAdmNo(admissionNumber, password)
            return LoginResult(result)
        }
}
