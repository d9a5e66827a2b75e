/*
 * Builds a handler that shows the suspicious-attempt sheet for a chosen test schedule.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.test.modal.TestScheduleResponse

/**
 * Each call stores the test as the selection, sets the suspicious-attempt flag true and clears the
 * offline, event and test flags, so only that flag stays set among the four.
 */
fun showSuspiciousAttemptSheet(
    offlineTestSheet: MutableState<Boolean>,
    eventBottomSheetTrue: MutableState<Boolean>,
    testBottomSheet: MutableState<Boolean>,
    suspiciousAttemptSheet: MutableState<Boolean>,
    selectedTestData: MutableState<TestScheduleResponse?>
): (TestScheduleResponse) -> Unit =
    {
        selectedTestData.value = it
        offlineTestSheet.value = false
        eventBottomSheetTrue.value = false
        testBottomSheet.value = false
        suspiciousAttemptSheet.value = true
    }
