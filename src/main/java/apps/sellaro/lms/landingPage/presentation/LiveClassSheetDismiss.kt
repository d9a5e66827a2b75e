/*
 * Returns a callback that closes the live class bottom sheet in the given scope. It then moves the
 * schedule view model to its total timer and stops and drops its countdown timer.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleEvent
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet first, then resets the timer state
@OptIn(ExperimentalMaterialApi::class)
internal fun LiveClassSheetDismiss(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    scheduleViewModel: ScheduleViewModel
): () -> Unit = {
    scope.launch {
        // hide() suspends until the sheet is hidden, so the timer steps run only after that.
        modalBottomSheetState.hide()
        scheduleViewModel.onEvent(ScheduleEvent.UpdateToTotalTimer)
        // The ?. skips cancel when no timer exists. Setting the timer to null afterwards means a
        // repeated dismiss finds nothing to cancel.
        scheduleViewModel.countDownTimer?.cancel()
        scheduleViewModel.countDownTimer = null
    }
}
