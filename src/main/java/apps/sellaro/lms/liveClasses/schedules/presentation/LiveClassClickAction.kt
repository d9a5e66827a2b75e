/*
 * Click handler bound to one schedule item at construction: a tap raises the event-sheet flag,
 * clears the test-sheet flag and selects that item's live-class data.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData

internal class LiveClassClickAction(
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val item: LiveClassesAndTestsResponse,
    private val selectedLiveClassData: MutableState<ScheduleData?>,
    ) : () -> Unit {
    override fun invoke() {
        eventBottomSheetTrue.value = true
        testBottomSheet.value = false

        // A null item.data throws a NullPointerException here, after both flags have already
        // changed.
        selectedLiveClassData.value = item.data!!
    }
}
