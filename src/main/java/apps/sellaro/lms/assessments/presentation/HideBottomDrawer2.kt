/*
 * Hides a modal bottom sheet when called as a plain no-argument function, such as a click handler.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomDrawer2(
    private val scope: CoroutineScope,
    private val bottomDrawerState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends, so it runs in the given scope and invoke returns before the sheet
        // finishes hiding.
        scope.launch {
            bottomDrawerState.hide()
        }
    }
}
