/*
 * Wraps dismissFeedbackSheet as a no-argument callback for click handlers, which cannot call
 * suspend functions directly.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DismissFeedbackSheetClick(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Returns at once; the hide runs later and is dropped if the scope is cancelled.
        coroutineScope.launch {
            dismissFeedbackSheet(modalBottomSheetState, isFeedbackBottomSheetOpens)
        }
    }
}
