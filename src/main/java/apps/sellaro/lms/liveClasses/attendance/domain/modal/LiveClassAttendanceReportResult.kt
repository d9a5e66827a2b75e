/*
 * Wraps an optional Resource of the attendance response, which defaults to null.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal

import apps.sellaro.lms.core.util.Resource

data class LiveClassAttendanceReportResult(
    val result: Resource<LiveClassesAttendanceResponse>? = null,

    )
