/*
 * Handles a feedback submission from the sheet, called with the selected option ids and the user's
 * message. When at least one option is selected, it sends a submit event to the view model for the
 * flashcard at the current position. Whether or not anything was sent, it then hides the sheet in
 * the given scope and clears the open flag.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardState
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class FeedbackSubmitAction(
    private val flashcardViewModel: FlashcardViewModel,
    private val coroutineScope: CoroutineScope,
    private val flashCardUIState: State<FlashCardState>,
    private val flashCardCurrentPosition: State<Int>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>
) : Function2<ArrayList<Int>, String, Unit> {

    override fun invoke(listOfSelectedOptions: ArrayList<Int>, userMessage: String) {
        // With no option chosen, nothing is sent and the message alone is dropped.
        if (listOfSelectedOptions.isNotEmpty()) {
            // submit feedback action
            flashcardViewModel.onEvent(
                FlashCardEvents.SubmitFeedbackOfFlashcardAndQuestion(
                    listOfSelectedOptions,
                    userMessage,
                    flashCardUIState.value.flashCardState?.flashCardData?.flashCards?.get(
                        flashCardCurrentPosition.value
                    )?.flashcardId.toString(),
                    flashcardViewModel.getAssetIdByName("flashcard"),
                    true
                )
            )
        }

        coroutineScope.launch {
            hideFlashcardBottomSheet(modalBottomSheetState)
        }
        // The flag is cleared at once, while the launched hide may still be animating.
        isFeedbackBottomSheetOpens.value = false
    }
}
