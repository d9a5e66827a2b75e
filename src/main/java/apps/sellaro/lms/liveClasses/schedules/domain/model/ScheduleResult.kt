/*
 * Holds an optional Resource wrapping a ScheduleResponse, null by default.
 */
package apps.sellaro.lms.liveClasses.schedules.domain.model

import apps.sellaro.lms.core.util.Resource

data class ScheduleResult(
    val result: Resource<ScheduleResponse>? = null
)
