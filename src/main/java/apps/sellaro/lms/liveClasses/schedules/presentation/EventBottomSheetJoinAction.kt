/*
 * Handles the join button for a scheduled live class. If the view model reports feePaid, the user
 * goes straight to navigateToZoomJoinClass with the selected schedule and sheet controls.
 * Otherwise the choice rests on MetaSharedPreference.getAllowedActionsByType for the user. When
 * that check returns true, the fee sheet opens instead. When it returns false, the user joins as
 * if paid.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference
import kotlinx.coroutines.CoroutineScope

internal class EventBottomSheetJoinAction(
    private val scheduleViewModel: ScheduleViewModel,
    private val context: Context,
    private val selectedLiveClassScheduleData: ScheduleData,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
): () -> Unit {

    override fun invoke() {
        if (scheduleViewModel.feePaid) {
            navigateToZoomJoinClass(
                scheduleViewModel,
                context,
                selectedLiveClassScheduleData,
                openSheet,
                modalBottomSheetState,
                scope
            )
        } else {
            // A true result here blocks joining and shows FeePaidScreen, so an unpaid user is
            // stopped only when this check passes.
            if (MetaSharedPreference.getAllowedActionsByType(
                    "10", scheduleViewModel.userDto
                )
            ) {
                openSheet(BottomSheetScreen.FeePaidScreen)
            } else {
                navigateToZoomJoinClass(
                    scheduleViewModel,
                    context,
                    selectedLiveClassScheduleData,
                    openSheet,
                    modalBottomSheetState,
                    scope
                )
            }
        }
    }
}
