/*
 * Suspends until the given modal bottom sheet finishes hiding.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideBottomSheet(state: ModalBottomSheetState) {
    state.hide()
}
