/*
 * Opens the event sheet in a coroutine launched on the given scope. The modal bottom sheet is
 * hidden first, and because hide() suspends, the flag is raised only after the hide finishes.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowEventSheetAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    ) : () -> Unit {

    override fun invoke() {
        scope.launch {
            modalBottomSheetState.hide()
            eventBottomSheetTrue.value = true
        }
    }
}
