/*
 * Handles a tap on a test schedule by storing it as the selected test. It then sets only the
 * suspicious-attempt sheet flag to true and clears the offline, event and test flags. Because
 * these are Compose MutableState values, the change reaches whichever composables read them.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.test.modal.TestScheduleResponse

private class SelectTestAndShowSuspiciousSheet(
    private val offlineTestSheet: MutableState<Boolean>,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val suspiciousAttemptSheet: MutableState<Boolean>,
    private val selectedTestData: MutableState<TestScheduleResponse?>
) : (TestScheduleResponse) -> Unit {
    override fun invoke(clickedTestSchedule: TestScheduleResponse) {
        // The selection is written before the flags, so it matches the sheet that opens.
        selectedTestData.value = clickedTestSchedule
        offlineTestSheet.value = false
        eventBottomSheetTrue.value = false
        testBottomSheet.value = false
        // The only flag set true; the other three were cleared just above.
        suspiciousAttemptSheet.value = true
    }
}
