/*
 * Passes an admission number, which may be null, to the auth repository and wraps the reply in an
 * AdmissionNumberResult.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.domain.model.AdmissionNumberResult
import apps.sellaro.lms.auth.domain.repository.AuthRepository

class AdmissionLoginUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke(admissionNumber: String?): AdmissionNumberResult {
        val response = repository.admissionNumber(admissionNumber)
        // The first field stays null, and only the second carries the reply.
        return AdmissionNumberResult(null, response)
    }
}
