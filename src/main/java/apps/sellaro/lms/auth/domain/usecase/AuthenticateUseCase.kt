/*
 * Runs the repository's authenticate call and returns its Resource unchanged, with no checks or
 * mapping of its own.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.domain.repository.AuthRepository
import apps.sellaro.lms.core.util.Resource

class AuthenticateUseCase(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(): Resource<Unit> {
        return repository.authenticate()
    }
}
