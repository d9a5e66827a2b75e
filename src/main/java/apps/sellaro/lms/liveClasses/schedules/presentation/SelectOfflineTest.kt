/*
 * A click handler for a test schedule. It stores the clicked item as the selected test and opens
 * the offline-test sheet.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.test.modal.TestScheduleResponse

class SelectOfflineTest(
    private val offlineTestSheet: MutableState<Boolean>,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val suspiciousAttemptSheet: MutableState<Boolean>,
    private val selectedTestData: MutableState<TestScheduleResponse>
): (TestScheduleResponse)-> Unit {
    override fun invoke(clickedTestSchedule: TestScheduleResponse) {
        selectedTestData.value = clickedTestSchedule
        offlineTestSheet.value = true
        // The other three flags are cleared, so after any click the offline-test flag is the only
        // one of the four left true.
        eventBottomSheetTrue.value = false
        testBottomSheet.value = false
        suspiciousAttemptSheet.value = false
    }
}
