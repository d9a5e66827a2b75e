/*
 * Callback for clicking a live class: it raises the event sheet flag, stores the clicked entry's
 * ScheduleData as the selection, then hands that data to navigateToLiveClassAction with the scope,
 * context, view model and sheet state.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import kotlinx.coroutines.CoroutineScope

internal class LiveClassClickHandler(
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val item: LiveClassesAndTestsResponse,
    private val scope: CoroutineScope,
    private val context: Context,
    private val scheduleViewModel: ScheduleViewModel,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val selectedLiveClassData: MutableState<ScheduleData>
   ) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        eventBottomSheetTrue.value = true
        // The !! throws if the item has no data, after the event sheet flag is already true and
        // before navigation starts.
        selectedLiveClassData.value = item.data!!
        navigateToLiveClassAction(item.data, scope, context, scheduleViewModel = scheduleViewModel, modalBottomSheetState)
        return
    }
}
