/*
 * Screen events are either a bare error signal or a snackbar carrying display text.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import apps.sellaro.lms.core.util.UiText

sealed class ScheduleUIEvent{

    object Error: ScheduleUIEvent()

    data class ShowSnackbar(val uiText: UiText): ScheduleUIEvent()

}
