/*
 * Closes the feedback bottom sheet without sending anything. As a no-argument function, it starts
 * hiding the sheet in the given scope and clears the open flag.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class FeedbackDismissAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        coroutineScope.launch {
            hideFlashcardBottomSheet(modalBottomSheetState)
        }
        // This runs before the hide finishes, because launch returns without waiting for the
        // animation.
        isFeedbackBottomSheetOpens.value = false
    }
}
