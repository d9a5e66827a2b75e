/*
 * Click callback for a test row. It stores the clicked test in the shared selection state, then
 * sets the offline, event and test sheet flags false and the suspicious attempt flag true.
 * Clearing the other flags leaves only that one sheet marked visible.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.test.modal.TestScheduleResponse

internal class TestSelectedSheetHandler(
    private val offlineTestSheet: MutableState<Boolean>,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val suspiciousAttemptSheet: MutableState<Boolean>,
    private val selectedTestDataDelegate: MutableState<TestScheduleResponse>
) : (TestScheduleResponse) -> Unit {
    override fun invoke(clickedTestSchedule: TestScheduleResponse) {
        selectedTestDataDelegate.value = clickedTestSchedule
        offlineTestSheet.value = false
        eventBottomSheetTrue.value = false
        testBottomSheet.value = false
        suspiciousAttemptSheet.value = true
    }
}
