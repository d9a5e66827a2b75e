/*
 * Suspends until the given modal bottom sheet is shown; same body as testsBottomSheetShow.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun testsBottomSheetShowAgain(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
