/*
 * Builds a handler that opens the offline test sheet for a chosen test schedule.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.test.modal.TestScheduleResponse

/**
 * Each call stores the test as the selection, sets the offline flag true and clears the event,
 * test and suspicious-attempt flags, so only the offline flag stays set among the four.
 */
fun showOfflineTestSheet(
    offlineTestSheet: MutableState<Boolean>,
    eventBottomSheetTrue: MutableState<Boolean>,
    testBottomSheet: MutableState<Boolean>,
    suspiciousAttemptSheet: MutableState<Boolean>,
    selectedTestData: MutableState<TestScheduleResponse?>
): (TestScheduleResponse) -> Unit =
    {
        selectedTestData.value = it
        offlineTestSheet.value = true
        eventBottomSheetTrue.value = false
        testBottomSheet.value = false
        suspiciousAttemptSheet.value = false
    }
