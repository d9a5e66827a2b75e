/*
 * Closes a bottom drawer from a plain callback. Because close is a suspend call, it is launched on
 * the given scope, and invoke returns before the drawer has finished closing.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloseBottomDrawerAction(
    private val scope: CoroutineScope,
    private val state: BottomDrawerState
) : (() -> Unit) {
    override fun invoke() {
        scope.launch {
            state.close()
        }
    }
}
