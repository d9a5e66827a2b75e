/*
 * Function object that shows the given modal bottom sheet on each call. show is a suspend
 * function, so it runs in a coroutine launched in the caller's scope.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowBottomSheetAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalBottomSheetState.show()
        }
    }
}
