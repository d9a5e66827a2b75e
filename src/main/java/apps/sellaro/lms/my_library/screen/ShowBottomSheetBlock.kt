/*
 * Suspending wrapper that shows the modal bottom sheet, so it must run inside a coroutine.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetBlock(
    private val modalBottomSheetState: ModalBottomSheetState
) {
    suspend fun show() {
        modalBottomSheetState.show()
    }
}
