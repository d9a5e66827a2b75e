/*
 * Sends a linked-students request, which may be null, to the repository's getUidByPhone call and
 * wraps the reply as a LinkedStudentsResult.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.domain.model.LinkedStudentsRequest
import apps.sellaro.lms.auth.domain.model.LinkedStudentsResult
import apps.sellaro.lms.auth.domain.repository.AuthRepository

class LinkedStudentsUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke(requestBody: LinkedStudentsRequest?): LinkedStudentsResult {
        val response = repository.getUidByPhone(requestBody)
        return LinkedStudentsResult(response)
    }
}
