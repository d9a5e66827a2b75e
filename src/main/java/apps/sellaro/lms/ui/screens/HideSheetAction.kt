/*
 * Lets a plain callback hide a modal bottom sheet by launching the suspending hide call in the
 * supplied coroutine scope.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    /**
     * Returns immediately; the sheet closes inside the launched coroutine, which stops if the
     * scope is cancelled first.
     */
    override fun invoke() {
        scope.launch { state.hide() }
    }
}
