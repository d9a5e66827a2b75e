/*
 * Click handler that closes the fee alert, flips a force-update flag, asks the schedule ViewModel
 * to switch to its total timer, then opens the modal bottom sheet.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleEvent
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dismiss fee alert, toggle force update, update the timer & show the bottom sheet.
 */
internal class ForceUpdateAndShowSheet(
    private val scheduleViewModel: ScheduleViewModel,
    private val scope: CoroutineScope,
    private val showFeeNotPaidAlert: MutableState<Boolean>,
    private val forceUpdate: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        showFeeNotPaidAlert.value = false
        // Toggling rather than setting true changes the state on every call, so observers see a
        // new value each time.
        forceUpdate.value = !forceUpdate.value
        scheduleViewModel.onEvent(ScheduleEvent.UpdateToTotalTimer)
        // show() suspends while the sheet animates, so it runs in the caller's coroutine scope and
        // invoke returns without waiting.
        scope.launch { modalBottomSheetState.show() }
    }
}
