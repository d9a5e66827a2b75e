/*
 * Renders the question at an AnimatedContent target index by passing that index's question and
 * progress entry to ReviseQuestion. The shown index is copied into targetStateTwo. The callbacks
 * either toggle the feedback flag or switch from feedback to report and open the shared modal
 * bottom sheet in coroutineScope. Both lists are read at the same index.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.flashcard.model.UpdateQuestionProgress
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Content of the AnimatedContent that shows the question at the given target index.
@OptIn(ExperimentalMaterialApi::class)
class ReviseQuestionAnimatedContent(
    private val listOfQuestions: ArrayList<QuestionData>,
    private val flashcardViewModel: FlashcardViewModel,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val listOfQuestionsProgress: State<UpdateQuestionProgress>,
    private val targetStateTwo: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
) {


    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        targetState: Int
    ) {
        // Only indices within the progress list render; with 5 flashcardquestions, targetState 5
        // shows nothing.
        if (targetState <= listOfQuestionsProgress.value.flashcardquestions.size - 1) {

            // Copies the displayed index into shared state that code holding targetStateTwo can
            // read.
            targetStateTwo.value = targetState
            // The index lambda is remembered per targetState and the feedback setter per state
            // object, so both stay stable across recompositions.
            ReviseQuestion(
                Modifier,
                {},
                listOfQuestions,
                flashcardViewModel,
                listOfQuestions[targetState],
                listOfQuestionsProgress.value.flashcardquestions[targetState],
                remember(targetState) { { targetState } },
                bookWiseSolutionViewModel,
                remember(isFeedbackBottomSheetOpens) { { opens: Boolean -> isFeedbackBottomSheetOpens.value = opens } },
                isFeedbackBottomSheetOpens.value,
                modalBottomSheetState,
                {
                    // The feedback flag is cleared before the report flag is set, so both are
                    // never true at once.
                    isFeedbackBottomSheetOpens.value = false
                    isReportBottomSheetOpens.value = true
                    // show() suspends, so it is launched in the given scope rather than called
                    // directly from the click handler.
                    coroutineScope.launch {
                        modalBottomSheetState.show()
                    }
                },
                listOfQuestionsProgress.value.flashcardquestions[targetState].isAttempted
            )
        }

    }
}
