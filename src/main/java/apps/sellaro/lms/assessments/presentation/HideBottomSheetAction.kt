/*
 * Hides a modal bottom sheet by launching a coroutine in the given scope, because
 * ModalBottomSheetState.hide() is a suspending call.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideBottomSheetAction(
    private val scope: CoroutineScope,
    private val bottomDrawerState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            bottomDrawerState.hide()
        }
    }
}
