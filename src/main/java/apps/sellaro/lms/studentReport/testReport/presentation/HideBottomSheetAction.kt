/*
 * Hides a modal bottom sheet when invoked, and can be passed anywhere a () -> Unit callback is
 * accepted.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() is a suspend function, so it runs in a coroutine launched in the given scope.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
