/*
 * Closes the modal bottom sheet and resets the schedule countdown inside a coroutine, because
 * hide() suspends until the sheet is hidden.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleEvent
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventBottomSheetHideAction (
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val scheduleViewModel: ScheduleViewModel

):()->Unit{

    override fun invoke() {
        scope.launch {
            modalBottomSheetState.hide()
            // The event and timer cleanup run only after hide() returns.
            scheduleViewModel.onEvent(event = ScheduleEvent.UpdateToTotalTimer)
            // ?. skips cancel when no timer exists. Setting it to null afterwards drops the
            // reference to the cancelled timer.
            scheduleViewModel.countDownTimer?.cancel()
            scheduleViewModel.countDownTimer = null
        }
    }
}
