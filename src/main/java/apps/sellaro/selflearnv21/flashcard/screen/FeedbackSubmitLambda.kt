/*
 * Submits question feedback from a bottom sheet and then closes it. With at least one option
 * selected, it sends a feedback event for the question at the current index. In every case it
 * hides the sheet and clears both the feedback and report open flags.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FeedbackSubmitLambda(
    private val flashcardViewModel: FlashcardViewModel,
    private val listOfQuestions: ArrayList<QuestionData>,
    private val coroutineScope: CoroutineScope,
    private val currentQuestionIndexDelegate: State<Int>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpensDelegate: MutableState<Boolean>,
    private val isReportBottomSheetOpensDelegate: MutableState<Boolean>,
) : (ArrayList<Int>, String) -> Unit {
    override fun invoke(
        listOfSelectedOptions: ArrayList<Int>,
        userMessage: String
    ) {
        // An empty selection sends no event, but the sheet still closes below.
        if (listOfSelectedOptions.isNotEmpty()) {
            // A null question id is sent as an empty string, and the current index must lie within
            // listOfQuestions or the lookup throws.
            flashcardViewModel.onEvent(
                FlashCardEvents.SubmitFeedbackOfFlashcardAndQuestion(
                    listOfSelectedOptions,
                    userMessage,
                    listOfQuestions[currentQuestionIndexDelegate.value].questionId ?: "",
                    flashcardViewModel.getAssetIdByName("questionReport"),
                    false
                )
            )
        }

        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
        isFeedbackBottomSheetOpensDelegate.value = false
        isReportBottomSheetOpensDelegate.value = false
    }
}
