/*
 * Suspends while the given modal bottom sheet is shown, so call it from a coroutine.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
