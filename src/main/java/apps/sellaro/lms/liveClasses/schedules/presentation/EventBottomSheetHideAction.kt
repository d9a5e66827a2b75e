/*
 * Hides the event bottom sheet inside a coroutine, then sends UpdateToTotalTimer and stops the
 * view model's countdown timer, all on the given scope.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EventBottomSheetHideAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val scheduleViewModel: ScheduleViewModel,
): () -> Unit {

    override fun invoke() {
        scope.launch {
            // hide suspends until the sheet finishes hiding, so the timer steps below run only
            // after that.
            modalBottomSheetState.hide()
            scheduleViewModel.onEvent(ScheduleEvent.UpdateToTotalTimer)
            scheduleViewModel.countDownTimer?.cancel()
            // Clearing the reference leaves no stale timer to cancel or reuse later.
            scheduleViewModel.countDownTimer = null
        }
    }
}
