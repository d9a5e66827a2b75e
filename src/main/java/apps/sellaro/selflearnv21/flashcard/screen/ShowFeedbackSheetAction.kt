/*
 * Clears the feedback flag, then launches the suspending sheet show() in the scope; the dislike
 * action instead sets that flag true before showing the sheet.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

private class ShowFeedbackSheetAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val feedbackOpenState: MutableState<Boolean>,
    private val sheetState: androidx.compose.material.ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        feedbackOpenState.value = false
        scope.launch { sheetState.show() }
    }
}
