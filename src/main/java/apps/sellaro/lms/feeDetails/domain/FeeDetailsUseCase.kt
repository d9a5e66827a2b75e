/*
 * Passes the admission number straight to the repository and wraps the returned Resource in a
 * FeeDetailsResult, adding no logic of its own.
 */
package apps.sellaro.lms.feeDetails.domain

import apps.sellaro.lms.feeDetails.data.FeeDetailsRepository
import apps.sellaro.lms.feeDetails.domain.model.FeeDetailsResult

class FeeDetailsUseCase(private val feeDetailsRepository: FeeDetailsRepository) {
    suspend fun getFeeDetails(admNo: String?): FeeDetailsResult {
        return FeeDetailsResult(
            result = feeDetailsRepository.getFeeDetails(admNo)
        )
    }
}
