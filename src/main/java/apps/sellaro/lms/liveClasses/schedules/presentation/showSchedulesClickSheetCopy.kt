/*
 * Calls show() on the sheet state, so callers need a coroutine.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showSchedulesClickSheetCopy(
    modalBottomSheetState : ModalBottomSheetState
){

    modalBottomSheetState.show()

}
