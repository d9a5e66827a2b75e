/*
 * Holds the Compose screen state for the attendance report: it starts as loading and has no
 * response until a request succeeds.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation

import apps.sellaro.lms.liveClasses.attendance.domain.modal.LiveClassesAttendanceResponse

data class LiveClassAttendanceState(
    val isAttendanceLoading: Boolean = true,
    val liveClassAttendanceResponse: LiveClassesAttendanceResponse?= null
)
