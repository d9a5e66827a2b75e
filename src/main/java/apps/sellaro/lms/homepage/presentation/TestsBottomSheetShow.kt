/*
 * Suspends until the given modal bottom sheet has finished showing.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun testsBottomSheetShow(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
