/*
 * Wraps the hiding of a modal bottom sheet in a callable object, for any slot that expects a plain
 * callback.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomDrawer4(
    private val scope: CoroutineScope,
    private val bottomDrawerState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Each call starts a new coroutine in the scope, so invoke returns at once while hide()
        // suspends.
        scope.launch {
            bottomDrawerState.hide()
        }
    }
}
