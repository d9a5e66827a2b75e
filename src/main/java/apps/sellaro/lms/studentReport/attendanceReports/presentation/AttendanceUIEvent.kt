/*
 * Defines one-off UI events: a snackbar carrying display text, or a bare error signal.
 */
package apps.sellaro.lms.studentReport.attendanceReports.presentation

import apps.sellaro.lms.core.util.UiText

sealed class AttendanceUIEvent {
    data class ShowSnackbar(val uiText: UiText): AttendanceUIEvent()
    object Error: AttendanceUIEvent()
}
