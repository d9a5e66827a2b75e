/*
 * Turns a coroutine scope and drawer state into a no-argument click callback that closes the
 * drawer through CloseBottomDrawerOnDialogEffect.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.material.BottomDrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CloseBottomDrawerOnDialogClick(
        private val scope: CoroutineScope,
    private val bottomDrawerState: BottomDrawerState,
) : () -> Unit {
    override operator fun invoke() {
        // Each click starts a new coroutine in the given scope and builds a fresh effect object
        // for it.
        scope.launch { CloseBottomDrawerOnDialogEffect(bottomDrawerState).invoke() }
    }
}
