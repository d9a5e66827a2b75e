/*
 * Submits feedback for the current flashcard to the view model when any option is selected, then
 * closes the feedback sheet in every case. UI state is read through the State holder at call time,
 * not at construction.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.selflearnv21.flashcardSearch.modal.SearchFlashcardUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitFeedbackHandler(
    private val searchFlashcardViewModel: SearchFlashcardViewModel,
    private val coroutineScope: CoroutineScope,
    private val flashCardUiState: State<SearchFlashcardUiState>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
) : (ArrayList<Int>, String) -> Unit {
    override fun invoke(listOfSelectedOptions: ArrayList<Int>, userMessage: String) {
        // An empty selection sends nothing, but the sheet still closes below.
        if (listOfSelectedOptions.isNotEmpty()) {
            // If the response or flashcards is null, calling toString on the null result gives the
            // text "null" as the id.
            val flashCardId =
                flashCardUiState.value.flashcardResponse?.flashcards?.flashCardId.toString()

            // The asset id is looked up by the fixed name "flashcard".
            val assetId = searchFlashcardViewModel.getAssetIdByName("flashcard")

            searchFlashcardViewModel.onEvent(
                SearchFlashCardEvents.SubmitFeedbackOfFlashcardAndQuestion(
                    listOfSelectedOptions,
                    userMessage,
                    flashCardId,
                    assetId,
                    true
                )
            )
        }

        // Closing is launched, so invoke returns before the sheet hides.
        coroutineScope.launch {
            closeFeedbackSheet(modalBottomSheetState, isFeedbackBottomSheetOpens)
        }
    }
}
