/*
 * Callback for clicking an offline test: it selects the clicked schedule and opens the offline
 * test sheet.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.test.modal.TestScheduleResponse

internal class OfflineTestClickAction(
    private val selectedTestData: MutableState<TestScheduleResponse>,
    private val offlineTestSheet: MutableState<Boolean>,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val suspiciousAttemptSheet: MutableState<Boolean>
   ) : kotlin.Function1<TestScheduleResponse, kotlin.Unit> {
    override fun invoke(clickedTestSchedule: TestScheduleResponse) {
        selectedTestData.value = clickedTestSchedule
        // Turning this flag on and the other three off leaves the offline sheet as the only one
        // requested.
        offlineTestSheet.value = true
        eventBottomSheetTrue.value = false
        testBottomSheet.value = false
        suspiciousAttemptSheet.value = false
        return
    }
}
