/*
 * Invoked as a no-argument callback after a report, it launches the modal sheet's hide in the
 * given scope and resets the feedback and report flags.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClosePanelsAfterReportAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            hideModalSheet(modalBottomSheetState)
        }
        // Both flags turn false right away, before the suspending hide has completed.
        isFeedbackBottomSheetOpens.value = false
        isReportBottomSheetOpens.value = false
    }
}
