/*
 * Hides a modal bottom sheet when invoked, so it can be passed wherever a plain () -> Unit is
 * expected.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomDrawer5(
    private val scope: CoroutineScope,
    private val bottomDrawerState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The launch is needed because hide() suspends, and invoke itself cannot suspend the
        // caller.
        scope.launch {
            bottomDrawerState.hide()
        }
    }
}
