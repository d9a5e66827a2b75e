/*
 * Opens the passed bottom sheet, suspending until its show animation ends.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showSheetFourthCopy(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
