/*
 * Suspends until the given modal bottom sheet has finished hiding.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun testsBottomSheetHide(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
