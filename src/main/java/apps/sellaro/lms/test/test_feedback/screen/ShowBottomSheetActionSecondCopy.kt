/*
 * File-private suspending callable that sets bottomSheetId to 1 and then shows the modal sheet, so
 * it needs a coroutine.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

private class ShowBottomSheetAction(private val modalBottomSheetState: ModalBottomSheetState, private val bottomSheetId: MutableState<Int>) {
    public suspend operator fun invoke() {
        bottomSheetId.value = 1
        modalBottomSheetState.show()
    }
}
