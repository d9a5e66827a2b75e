/*
 * Private helper that suspends until the given modal sheet finishes hiding.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideSheet(modalBottomSheetState: ModalBottomSheetState) {
  modalBottomSheetState.hide()
}
