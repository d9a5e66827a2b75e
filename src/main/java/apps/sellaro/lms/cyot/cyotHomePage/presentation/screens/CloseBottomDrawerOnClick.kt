/*
 * Adapts a coroutine scope and drawer state into a plain no-argument click callback that closes
 * the drawer.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CloseBottomDrawerOnClick(
        private val scope: CoroutineScope,
    private val bottomDrawerState: BottomDrawerState,
) : () -> Unit {
    override operator fun invoke() {
        // Launching is needed because the close effect is a suspend call and a click callback
        // cannot suspend.
        scope.launch { CloseBottomDrawerEffect(bottomDrawerState ) ()}
    }
}
