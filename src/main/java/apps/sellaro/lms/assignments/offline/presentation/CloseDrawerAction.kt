/*
 * Click handler that closes a bottom drawer. close() suspends while it animates, so it is launched
 * in the given scope.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.material.BottomDrawerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloseDrawerAction(
    private val scope: CoroutineScope,
    private val bottomDrawerState: BottomDrawerState
): () -> Unit {
    override fun invoke() {
        scope.launch {
            bottomDrawerState.close()
        }
    }
}
