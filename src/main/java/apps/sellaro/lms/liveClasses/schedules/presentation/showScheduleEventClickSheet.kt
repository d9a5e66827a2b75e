/*
 * Opens the given modal bottom sheet, suspending until its show animation ends.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showScheduleEventClickSheet(
    modalBottomSheetState : ModalBottomSheetState
){
    modalBottomSheetState.show()


}
