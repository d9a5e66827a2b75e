/*
 * Stores the live class the user clicked into the caller's selection state, replacing any earlier
 * choice.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData

/**
 * Set selected live class data.
 */
internal class SetSelectedLiveClassData(
    private val selectedLiveClassData: MutableState<ScheduleData?>,
) : (ScheduleData) -> Unit {
    override fun invoke(clickedLiveClass: ScheduleData) {
        // Writing a new value makes composables reading this state recompose.
        selectedLiveClassData.value = clickedLiveClass
    }
}
