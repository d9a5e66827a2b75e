/*
 * Wraps the hiding of a modal bottom sheet in a no-argument callable object that any click handler
 * can take.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomDrawer3(
    private val scope: CoroutineScope,
    private val bottomDrawerState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            bottomDrawerState.hide()
        }
    }
}
