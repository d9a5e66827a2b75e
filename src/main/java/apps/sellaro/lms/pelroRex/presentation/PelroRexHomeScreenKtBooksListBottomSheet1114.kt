/*
 * Suspends until the given modal bottom sheet has finished hiding.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
