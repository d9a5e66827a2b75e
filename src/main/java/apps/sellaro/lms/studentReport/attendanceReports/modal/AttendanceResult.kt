/*
 * Wraps an attendance Resource, which is null until one is supplied.
 */
package apps.sellaro.lms.studentReport.attendanceReports.modal

import apps.sellaro.lms.core.util.Resource

data class AttendanceResult(
    val result: Resource<AttendanceResponse>? = null
)
