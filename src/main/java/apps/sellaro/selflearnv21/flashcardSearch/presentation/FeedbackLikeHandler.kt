/*
 * Turns a like or dislike into feedback-sheet state inside a coroutine, because showing a
 * ModalBottomSheetState is a suspending, animated call.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FeedbackLikeHandler(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpen: MutableState<Boolean>
) : (Boolean) -> Unit {
    // A dislike opens the feedback sheet.
    override fun invoke(isDisliked: Boolean) {
        coroutineScope.launch {
            // A like only clears the flag; show runs only for a dislike.
            isFeedbackBottomSheetOpen.value = isDisliked
            if (isDisliked) {
                modalBottomSheetState.show()
            }
        }
    }
}
