/*
 * Callback for clicking a test: it marks a timer calculation as in progress, asks the view model
 * for a Unix timestamp with the current online status, then selects the clicked test and leaves
 * only the test sheet flag on.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.modal.TestScheduleResponse

internal class TestClickAction(
    private val scheduleViewModel: ScheduleViewModel,
    private val context: Context,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val offlineTestSheet: MutableState<Boolean>,
    private val suspiciousAttemptSheet: MutableState<Boolean>,
    private val selectedTestData: MutableState<TestScheduleResponse>
   ) : kotlin.Function1<TestScheduleResponse, kotlin.Unit> {
    override fun invoke(clickedTestSchedule: TestScheduleResponse) {
        // copy() keeps every other state field and only sets isTimerCalculationInProgress, before
        // the timestamp event is sent.
        scheduleViewModel._scheduleState.value =
            scheduleViewModel._scheduleState.value.copy(
                isTimerCalculationInProgress = true
            )
        scheduleViewModel.onEvent(
            ScheduleEvent.GetUnixTimeStamp(OfflineTestAttemptUtils.isOnline(context))
        )
        eventBottomSheetTrue.value = false
        testBottomSheet.value = true
        offlineTestSheet.value = false
        selectedTestData.value = clickedTestSchedule
        suspiciousAttemptSheet.value = false
        return
    }
}
