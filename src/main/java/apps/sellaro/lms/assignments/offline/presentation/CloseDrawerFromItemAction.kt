/*
 * Acts as a plain callback that closes the given bottom drawer.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.material.BottomDrawerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloseDrawerFromItemAction(
    val scope: CoroutineScope,
    val bottomDrawerState: BottomDrawerState
): () -> Unit {
    override fun invoke() {
        // close() suspends, so invoke returns before the drawer has closed.
        scope.launch {
            bottomDrawerState.close()
        }
    }
}
