/*
 * Renders one quiz page and owns its local answer state: the chosen answer, whether it was
 * submitted and whether it was correct, each seeded from the learner's saved progress for that
 * question. Option taps change the answer only until it is submitted. A single bottom button then
 * runs onNext, and the same branch order that onNext follows also picks the button's label. Moving
 * between questions, saving progress and opening the report all go through events on the shared
 * view model. The current index is read fresh from targetState each time.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.bookWiseSolution.model.BsExerciseQuestions
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.screen.BottomOfTheBody
import apps.sellaro.selflearnv21.flashcard.screen.ReviseQuestionAnswer
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.practiceInRevise.screen.FlagBookmarkIcons
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.isNullEmpty
import kotlinx.coroutines.launch

/**
 * One question of a book exercise: the question and its options, and a button that skips an
 * unanswered question, submits an answered one, then moves on; after the last question the
 * progress is saved and the exercise report opens.
 */
@Composable
fun ReviseQuestionForBook(
    modifier: Modifier = Modifier,
    onBackPress: () -> Unit,
    onFlagClick: () -> Unit,
    listOfQuestions: ArrayList<QuestionData?>,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    questionResponse: QuestionData?,
    userProgressQuestion: BsExerciseQuestions,
    targetState: () -> Int,
    targetStateTwo: Int,
    onQuestionPage: (Boolean) -> Unit,
    isFeedbackSheetOpen: Boolean,
    modalBottomSheetState: ModalBottomSheetState,
    isAssessment: Boolean
) {
    // Shared with ReviseQuestionAnswer, which both scrolls with it and receives it as a parameter.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Each page starts from what the progress already holds for its question.
    val userAnswer = remember(targetStateTwo) { mutableStateOf(userProgressQuestion.userAnswers) }
    val isCorrect = remember(targetStateTwo) { mutableStateOf(userProgressQuestion.isCorrectAnswer) }
    // A null isAttempted counts as not submitted; like the two states above, this one is rebuilt
    // from the progress only when targetStateTwo changes.
    val isSubmitted = remember(targetStateTwo) { mutableStateOf(userProgressQuestion.isAttempted ?: false) }
    // With no question nothing is drawn, although the remembered states above have already been
    // created.
    if (questionResponse == null) return

    // Branches in order: with no answer and nothing submitted, the question is skipped; with an
    // answer such as AC not yet submitted, it is submitted; once submitted at index 3 of 10
    // (lastIndex 9), NextQuestion(3) is sent; once submitted at index 9, progress is saved and the
    // finish screen opens.
    fun onNext() {
        // The chosen step runs in a coroutine launched from this page's scope.
        coroutineScope.launch {
            when {
                isNullEmpty(userAnswer.value) && !isSubmitted.value -> skipQuestionForBook(bookWiseSolutionViewModel, targetState)
                !isSubmitted.value -> submitQuestionForBook(bookWiseSolutionViewModel, targetState, userAnswer, questionResponse, isSubmitted, isCorrect)
                targetState() < listOfQuestions.lastIndex -> bookWiseSolutionViewModel.onEvent(BookWiseSolutionViewModelEvent.NextQuestion(targetState()))
                else -> {
                    // Progress is saved before the navigation event is sent.
                    bookWiseSolutionViewModel.onEvent(BookWiseSolutionViewModelEvent.PutQuestionProgress)
                    bookWiseSolutionViewModel.onEvent(BookWiseSolutionViewModelEvent.NavigateEvent(Screen.FinishReviseQuestionScreenForBook.route))
                }
            }
        }
    }

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            FlagBookmarkIcons(onFlagClick)
        }
        // Weight 1 lets the question fill the space between the flag row and the bottom bar, and
        // it scrolls within that space.
        ReviseQuestionAnswer(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            questionResponse = questionResponse,
            setRequestAnswer = { answer ->
                if (!isSubmitted.value) userAnswer.value = answer
            },
            mcqRequestAnswer = { option ->
                // A tapped option is added to the answer, or taken out when it is already in it;
                // the letters stay sorted.
                if (!isSubmitted.value) {
                    // Toggling example: with AC, tapping B gives ABC after sorting, and tapping A
                    // gives C; the sorted set also drops repeated letters.
                    val current = userAnswer.value ?: ""
                    userAnswer.value = if (current.contains(option.toString())) {
                        current.replace(option.toString(), "")
                    } else {
                        (current + option).toSortedSet().joinToString("")
                    }
                }
            },
            userAnswer = userAnswer.value,
            isCorrect = isCorrect.value,
            isSubmitted = isSubmitted.value,
            targetState = targetState,
            onNext = ::onNext,
            isAttempted = isAssessment,
            scrollState = scrollState,
            coroutineScope = coroutineScope
        )
        // The bottom bar's main button always calls onNext, and previousButton moves back one
        // question.
        BottomOfTheBody(
            modifier = Modifier.fillMaxWidth(),
            targetState = targetState,
            practiceQuestionResponse = questionResponse,
            isSubmitted = isSubmitted.value,
            onClick = { onNext() },
            buttonText = {
                when {
                    // Same branch order as onNext, so the label always names the step a tap will
                    // take.
                    isNullEmpty(userAnswer.value) && !isSubmitted.value -> "Skip"
                    !isSubmitted.value -> "Submit"
                    targetState() < listOfQuestions.lastIndex -> "Next"
                    else -> "Finish"
                }
            },
            previousButton = {
                if (targetState() > 0) {
                    // On the first question (index 0) Previous does nothing.
                    bookWiseSolutionViewModel.onEvent(BookWiseSolutionViewModelEvent.PreviousQuestion(targetState()))
                }
            },
            bookWiseSolutionViewModel = bookWiseSolutionViewModel,
            tenantId = SLSharedPreference.slTenantId().toString()
        )
    }
}
