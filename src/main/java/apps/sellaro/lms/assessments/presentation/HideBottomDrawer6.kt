/*
 * Wraps the hiding of a modal bottom sheet in a plain callable object, for use as a click or
 * dismiss callback.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomDrawer6(
    private val scope: CoroutineScope,
    private val bottomDrawerState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends, so it runs in the scope given at construction and invoke does not wait
        // for it.
        scope.launch {
            bottomDrawerState.hide()
        }
    }
}
