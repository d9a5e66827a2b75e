/*
 * Forwards token save, token delete and SQS credential requests to the token repository and
 * returns each Resource unchanged.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.data.remote.response.GenericResponse
import apps.sellaro.lms.auth.domain.repository.LmsTokenRepository
import apps.sellaro.lms.core.util.Resource

/**
 * The class keeps no state beyond the repository reference.
 */
class SaveTokenUseCase(private val repository: LmsTokenRepository) {
    suspend fun saveToken(): Resource<GenericResponse> = repository.saveToken()
    suspend fun deleteToken(): Resource<GenericResponse> = repository.deleteToken()
    suspend fun getSqsCredentials(): Resource<GenericResponse> = repository.getSqsCredentials()
}
