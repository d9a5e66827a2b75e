/*
 * Animates the supplied modal bottom sheet open; callers must launch it from a coroutine scope.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showSheetThirdCopy(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
