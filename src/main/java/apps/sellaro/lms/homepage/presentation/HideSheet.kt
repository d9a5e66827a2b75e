/*
 * Closes the given modal bottom sheet, suspending while it animates away.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun hideSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
