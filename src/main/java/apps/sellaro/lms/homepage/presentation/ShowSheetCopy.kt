/*
 * Suspends while the given Material bottom sheet animates open, so it must run inside a coroutine.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showSheetCopy(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
