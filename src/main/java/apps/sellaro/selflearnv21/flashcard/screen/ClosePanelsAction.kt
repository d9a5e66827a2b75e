/*
 * Closes the flashcard screen's bottom sheets when invoked as a no-argument callback: it starts
 * hiding the modal sheet and clears both open flags.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClosePanelsAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            hideModalSheet(modalBottomSheetState)
        }
        // The flags are cleared at once, without waiting for the launched hide animation to
        // finish.
        isFeedbackBottomSheetOpens.value = false
        isReportBottomSheetOpens.value = false
    }
}
