/*
 * Suspending callable that hides the given modal sheet, so it must be invoked from a coroutine.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.material.ModalBottomSheetState

internal class HideBottomSheetAction(private val modalBottomSheetState: ModalBottomSheetState) {
    public suspend operator fun invoke() {
        modalBottomSheetState.hide()
    }
}
