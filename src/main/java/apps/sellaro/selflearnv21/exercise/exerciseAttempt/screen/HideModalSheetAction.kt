/*
 * Callback that hides the modal bottom sheet: hide() suspends, so it is launched in the given
 * scope and the call returns before the sheet has finished hiding.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideModalSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
