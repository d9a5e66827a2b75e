/*
 * Suspends until the given modal bottom sheet has finished hiding.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState

suspend fun hidePypSheet(
    state: ModalBottomSheetState
) {
    state.hide()
}
