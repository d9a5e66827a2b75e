/*
 * Passes the optional dates unchanged to the repository and wraps the returned Resource in an
 * OverAllProfileResult. It adds no filtering or error handling of its own.
 */
package apps.sellaro.lms.overAllProfile.domain

import apps.sellaro.lms.overAllProfile.data.OverAllProfileRepository
import apps.sellaro.lms.overAllProfile.domain.model.OverAllProfileResult

class GetOverAllProfileUsecase(
    private val overAllProfileRepository: OverAllProfileRepository
) {

    suspend operator fun invoke(startDate: String?, endDate: String?): OverAllProfileResult {
        val data = overAllProfileRepository.getStudentStatics(startDate, endDate)
        return OverAllProfileResult(result = data)
    }

}
