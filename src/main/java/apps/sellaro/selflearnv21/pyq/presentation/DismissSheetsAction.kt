/*
 * A callback with no arguments that dismisses the modal bottom sheet and resets the feedback and
 * report open flags together.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DismissSheetsAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpen: MutableState<Boolean>,
    private val isReportBottomSheetOpen: MutableState<Boolean>
) :
    Function0<Unit> {
    override fun invoke() {
        // The flags below are set right away, while the suspending hide() is still running in its
        // launched coroutine.
        coroutineScope.launch { modalBottomSheetState.hide() }
        isFeedbackBottomSheetOpen.value = false
        isReportBottomSheetOpen.value = false
    }
}
