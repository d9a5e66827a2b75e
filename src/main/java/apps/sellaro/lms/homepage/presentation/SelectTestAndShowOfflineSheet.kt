/*
 * Handles a tap on a test schedule by storing it as the selected test. It then sets the
 * offline-test sheet flag to true and clears the event, test and suspicious-attempt flags. All
 * five values are Compose MutableState, so composables reading them see the new values.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.test.modal.TestScheduleResponse

private class SelectTestAndShowOfflineSheet(
    private val offlineTestSheet: MutableState<Boolean>,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val suspiciousAttemptSheet: MutableState<Boolean>,
    private val selectedTestData: MutableState<TestScheduleResponse?>
) : (TestScheduleResponse) -> Unit {
    override fun invoke(clickedTestSchedule: TestScheduleResponse) {
        // Set before the flags, so the selection is already in place when the offline flag turns
        // true.
        selectedTestData.value = clickedTestSchedule
        offlineTestSheet.value = true
        // Clearing these three leaves the offline sheet as the only one of the four requested.
        eventBottomSheetTrue.value = false
        testBottomSheet.value = false
        suspiciousAttemptSheet.value = false
    }
}
