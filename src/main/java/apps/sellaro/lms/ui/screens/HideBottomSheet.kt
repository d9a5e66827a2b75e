/*
 * Suspends until the given modal bottom sheet state finishes hiding the sheet.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideBottomSheet(bottomDrawerState: ModalBottomSheetState) {
    bottomDrawerState.hide()
}
