/*
 * Handles a submission from the feedback sheet as a callback that takes the chosen option ids and
 * the user's message. When options exist, it sends a feedback event to the view model for the
 * question currently shown. In every case it then launches the sheet's hide and clears both open
 * flags.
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

internal class SubmitFeedbackAction(
    private val flashcardViewModel: FlashcardViewModel,
    private val listOfQuestions: ArrayList<QuestionData>,
    private val coroutineScope: CoroutineScope,
    private val currentQuestionIndex: State<Int>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
) : (ArrayList<Int>, String) -> Unit {
    override fun invoke(listOfSelectedOptions: ArrayList<Int>, userMessage: String) {
        // Feedback is only sent when at least one option was picked; the sheet closes either way
        if (listOfSelectedOptions.isNotEmpty()) {
            flashcardViewModel.onEvent(
                FlashCardEvents.SubmitFeedbackOfFlashcardAndQuestion(
                    listOfSelectedOptions,
                    userMessage,
                    listOfQuestions[currentQuestionIndex.value].questionId ?: "",
                    flashcardViewModel.getAssetIdByName("questionFeedback"),
                    true
                )
            )
        }
        coroutineScope.launch {
            hideModalSheet(modalBottomSheetState)
        }
        // The flags drop to false at once, not after the hide animation.
        isFeedbackBottomSheetOpens.value = false
        isReportBottomSheetOpens.value = false
    }
}
