/*
 * Handles a chosen offline test by storing it and then raising the offline-test sheet flag. It
 * clears the event-sheet and test-sheet flags, so of these three flags only the offline one is
 * true afterwards.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.test.modal.TestScheduleResponse

internal class OfflineTestSelectedAction(
    private val offlineTestSheet: MutableState<Boolean>,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val selectedTestData: MutableState<TestScheduleResponse?>,
) : (TestScheduleResponse) -> Unit {

    override fun invoke(testData: TestScheduleResponse) {
        selectedTestData.value = testData
        offlineTestSheet.value = true
        eventBottomSheetTrue.value = false
        testBottomSheet.value = false
    }
}
