/*
 * Private helper that suspends until the given modal sheet finishes showing.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState

private suspend fun showSheet(modalBottomSheetState: ModalBottomSheetState) {
  modalBottomSheetState.show()
}
