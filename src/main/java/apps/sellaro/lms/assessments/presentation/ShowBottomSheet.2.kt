/*
 * Opens the given modal bottom sheet, suspending until it is shown.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

private suspend fun showBottomSheet(state: ModalBottomSheetState) {
    state.show()
}
