/*
 * Defines one-off messages the attendance view model sends to the screen, such as snackbar text.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation

import apps.sellaro.lms.core.util.UiText

sealed class LiveClassAttendanceUIEvent{
    data class ShowSnackbar(val uiText: UiText) : LiveClassAttendanceUIEvent()
    object Error : LiveClassAttendanceUIEvent()
}
