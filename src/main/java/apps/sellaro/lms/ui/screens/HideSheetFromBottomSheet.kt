/*
 * Hides the given modal bottom sheet; call only from a coroutine.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState

suspend fun hideSheetFromBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
