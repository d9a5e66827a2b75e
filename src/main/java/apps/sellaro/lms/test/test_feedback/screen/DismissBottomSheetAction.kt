/*
 * Hides a modal bottom sheet; hide() is a suspend call, so callers must invoke it from a
 * coroutine.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.material.ModalBottomSheetState

private class DismissBottomSheetAction(private val modalBottomSheetState: ModalBottomSheetState) {
    public suspend operator fun invoke() {
        modalBottomSheetState.hide()
    }

}
