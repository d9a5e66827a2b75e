/*
 * Handles a chosen test. It marks the timer calculation as in progress and sends the view model a
 * request for a Unix timestamp, along with whether the device is online. It then swaps the
 * event-sheet flag for the test-sheet flag and stores the test.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.modal.TestScheduleResponse

internal class TestSelectedAction(
    private val scheduleViewModel: ScheduleViewModel,
    private val context: Context,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val selectedTestData: MutableState<TestScheduleResponse?>,
    ) : (TestScheduleResponse) -> Unit {

    override fun invoke(testData: TestScheduleResponse) {
        // copy keeps every other field of the schedule state and replaces only
        // isTimerCalculationInProgress, writing straight to the backing state before the event is
        // sent.
        scheduleViewModel._scheduleState.value = scheduleViewModel._scheduleState.value.copy(isTimerCalculationInProgress = true)
        scheduleViewModel.onEvent(
            ScheduleEvent.GetUnixTimeStamp(
                OfflineTestAttemptUtils.isOnline(context)
            )
        )
        // These flags and the selection are set as soon as onEvent returns, whether or not the
        // timestamp result has arrived yet.
        eventBottomSheetTrue.value = false
        testBottomSheet.value = true
        selectedTestData.value = testData
    }
}
