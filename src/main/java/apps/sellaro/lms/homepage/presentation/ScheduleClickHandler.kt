/*
 * Builds the click handler for a schedule entry: each call stores the clicked entry and raises the
 * event sheet flag while clearing the test and offline test flags.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData

/**
 * The suspicious-attempt flag is not passed in, so this handler leaves it unchanged.
 */
fun scheduleClickHandler(
    eventBottomSheetTrue: MutableState<Boolean>,
    testBottomSheet: MutableState<Boolean>,
    offlineTestSheet: MutableState<Boolean>,
    selectedLiveClassData: MutableState<ScheduleData?>
): (ScheduleData) -> Unit =
    {
        eventBottomSheetTrue.value = true
        testBottomSheet.value = false
        selectedLiveClassData.value = it
        offlineTestSheet.value = false
    }
