/*
 * Suspends while the given modal bottom sheet animates open.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

private suspend fun showBottomSheet(state: ModalBottomSheetState) {
    state.show()
}
