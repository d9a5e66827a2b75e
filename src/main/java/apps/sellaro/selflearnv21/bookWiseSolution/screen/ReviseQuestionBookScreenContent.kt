/*
 * Draws one revision page of a book exercise inside an animated transition, given the page index.
 * The class holds the question list, the progress state and several bottom-sheet flags shared with
 * its caller. Each valid call writes the index into targetStateTwo, then renders
 * ReviseQuestionForBook with the question and progress entry at that index. Its flag callback
 * switches the shared flags to the report sheet and opens the modal sheet in the supplied
 * coroutine scope.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import apps.sellaro.selflearnv21.bookWiseSolution.model.UpdateQuestionProgressForBookExercise
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * listOfQuestions and the progress list's bsExerciseQuestions are read at the same index, so
 * position i in both must refer to the same question.
 */
class ReviseQuestionBookScreenContent(
    private val listOfQuestions: ArrayList<QuestionData?>,
    private val listOfQuestionsProgress: State<UpdateQuestionProgressForBookExercise>,
    private val targetStateTwo: MutableState<Int>,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val questionYearBottomSheet: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>
) {
    /**
     * targetState2 is the page index: with 5 progress entries, indices 0 through 4 render a page
     * and 5 or more render nothing.
     */
    @Composable
    operator fun invoke(targetState: AnimatedContentScope, targetState2: Int) {
        // Only render pages that have a matching progress entry
        if (targetState2 <= listOfQuestionsProgress.value.bsExerciseQuestions.size - 1) {
            // Each composition of a valid page writes the shown index into the caller's shared
            // state.
            targetStateTwo.value = targetState2
            // A null progress entry at this index throws through the !!, and a null isAttempted
            // makes isAssessment false. The targetState lambda is remembered per index, so it is
            // reused until the index changes.
            ReviseQuestionForBook(
                modifier = Modifier,
                onBackPress = ({}),
                onFlagClick = {
                    coroutineScope.launch {
                        // Clears the year and feedback flags before setting the report flag so
                        // only the report sheet is selected, then suspends in show() while the
                        // sheet opens.
                        questionYearBottomSheet.value = false
                        isFeedbackBottomSheetOpens.value = false
                        isReportBottomSheetOpens.value = true
                        modalBottomSheetState.show()
                    }
                },
                listOfQuestions = listOfQuestions,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel,
                questionResponse = listOfQuestions[targetState2],
                userProgressQuestion =
                    listOfQuestionsProgress.value
                        .bsExerciseQuestions[targetState2]!!,
                targetState = remember(targetState2) { { targetState2 } },
                targetStateTwo = targetState2,
                onQuestionPage = remember(isFeedbackBottomSheetOpens) {
                    { isFeedbackBottomSheetOpens.value = it }
                },
                isFeedbackSheetOpen = isFeedbackBottomSheetOpens.value,
                modalBottomSheetState = modalBottomSheetState,
                isAssessment =
                    listOfQuestionsProgress.value
                        .bsExerciseQuestions[targetState2]
                        .isAttempted
                        ?: false
            )
        }
    }
}
