/*
 * Opens the given modal bottom sheet, suspending while it animates in.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
