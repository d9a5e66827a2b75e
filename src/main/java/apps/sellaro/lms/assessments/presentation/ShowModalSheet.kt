/*
 * Suspends until the given modal bottom sheet is shown, so it needs a coroutine caller.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

private suspend fun showModalSheet(state: ModalBottomSheetState) {
    state.show()
}
