/*
 * Turns a sheet-hide request into a plain callback; each call launches a coroutine in the given
 * scope that hides the modal bottom sheet.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideModalSheetAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends while the sheet animates, so it cannot be called directly from this
        // non-suspending invoke.
        scope.launch {
            modalBottomSheetState.hide()
        }
    }
}
