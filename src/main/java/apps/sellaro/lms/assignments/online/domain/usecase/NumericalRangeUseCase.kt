/*
 * Looks up the numerical range data for a schedule id through LMSApi.
 */
package apps.sellaro.lms.assignments.online.domain.usecase

import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.NumericalRangeDataResponse

class NumericalRangeUseCase(private val repository: LMSApi) {

    suspend operator fun invoke(
        scheduleId: Int
    ): NumericalRangeDataResponse {
        // The id is forwarded without checks and the API's response is returned unchanged.
        return repository.getNumericalRange(scheduleId)
    }
}
