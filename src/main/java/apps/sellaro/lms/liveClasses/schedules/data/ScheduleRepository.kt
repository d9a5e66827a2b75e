/*
 * Declares the contract for fetching a student's scheduled classes for one calendar day, returning
 * a Resource that wraps success or failure.
 */
package apps.sellaro.lms.liveClasses.schedules.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleResponse

@Repository
interface ScheduleRepository {
    suspend fun getMyClasses(
        studentUAM: String,
        day: Int,
        month: Int,
        year: Int
    ): Resource<ScheduleResponse>
}
