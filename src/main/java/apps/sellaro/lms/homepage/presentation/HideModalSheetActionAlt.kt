/*
 * Adapts a coroutine scope and a modal bottom sheet state into a no-argument callback that hides
 * the sheet on each call.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideModalSheetActionAlt(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Launched in the supplied scope because hide() suspends, and invoke itself cannot
        // suspend.
        scope.launch {
            modalBottomSheetState.hide()
        }
    }
}
