/*
 * Lets non-suspending callers hide the bottom sheet: each call launches a coroutine in the given
 * scope that calls hide().
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchHideSheetAlt(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
): () -> Unit {
    override fun invoke() {
        scope.launch {
            modalBottomSheetState.hide()
        }
    }
}
