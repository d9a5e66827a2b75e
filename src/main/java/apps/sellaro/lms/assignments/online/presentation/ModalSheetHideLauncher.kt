/*
 * Wraps hiding a modal bottom sheet as a no-argument callback.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ModalSheetHideLauncher(private val scope: CoroutineScope, private val modalBottomSheetState: ModalBottomSheetState) : Function0<Unit> {
    override fun invoke() {
        // hide() suspends during its animation, so it is launched in the given scope.
        scope.launch { modalBottomSheetState.hide() }
    }
}
