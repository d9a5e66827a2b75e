/*
 * Suspending wrapper that hides the given modal bottom sheet, so it must be called from a
 * coroutine.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalSheet(state: ModalBottomSheetState) {
    state.hide()
}
