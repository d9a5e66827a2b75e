/*
 * Hides the modal sheet after a report, using the same suspending hide call.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheetAfterReport(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
