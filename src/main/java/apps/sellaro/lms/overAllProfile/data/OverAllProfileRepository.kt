/*
 * Declares a suspend call that fetches a student's statistics for an optional date range, wrapped
 * in a Resource.
 */
package apps.sellaro.lms.overAllProfile.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.overAllProfile.domain.model.OverAllProfileResponse

interface OverAllProfileRepository {
    suspend fun getStudentStatics(
        startDate: String?, endDate: String?
    ): Resource<OverAllProfileResponse>
}
