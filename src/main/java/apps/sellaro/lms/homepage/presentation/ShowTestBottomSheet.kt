/*
 * Builds a handler that opens the test bottom sheet for a chosen test schedule.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.test.modal.TestScheduleResponse

/**
 * Each call sets the test flag true, clears the event, offline and suspicious-attempt flags, and
 * stores the test as the selection, so only the test flag stays set.
 */
fun showTestBottomSheet(
    eventBottomSheetTrue: MutableState<Boolean>,
    testBottomSheet: MutableState<Boolean>,
    offlineTestSheet: MutableState<Boolean>,
    suspiciousAttemptSheet: MutableState<Boolean>,
    selectedTestData: MutableState<TestScheduleResponse?>
): (TestScheduleResponse) -> Unit =
    {
        eventBottomSheetTrue.value = false
        testBottomSheet.value = true
        offlineTestSheet.value = false
        selectedTestData.value = it
        suspiciousAttemptSheet.value = false
    }
