/*
 * Clears the feedback-sheet flag and then asks the bottom sheet to show, from a coroutine because
 * show suspends.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FeedbackSheetDismissAction(
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpen: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The flag is set at once, before the launched coroutine runs show.
        isFeedbackBottomSheetOpen.value = false
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
