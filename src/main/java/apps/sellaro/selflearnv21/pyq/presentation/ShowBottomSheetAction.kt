/*
 * Opens the modal bottom sheet with both the feedback and report flags cleared, setting the flags
 * synchronously before the sheet's show animation is started.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpens: androidx.compose.runtime.MutableState<Boolean>,
    private val isReportBottomSheetOpens: androidx.compose.runtime.MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        isFeedbackBottomSheetOpens.value = false
        isReportBottomSheetOpens.value = false
        // show() suspends until the sheet animation finishes, so it runs in a coroutine on the
        // caller's scope and invoke returns at once.
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
