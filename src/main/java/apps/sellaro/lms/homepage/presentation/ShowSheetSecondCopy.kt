/*
 * Suspends the calling coroutine while the given modal bottom sheet animates visible.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showSheetSecondCopy(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
