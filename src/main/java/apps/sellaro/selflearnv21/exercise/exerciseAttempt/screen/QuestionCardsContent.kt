/*
 * Builds the question-card area of an exercise attempt. It takes the questions of the selected
 * subject from the loaded response and draws a grey backing card whose bottom inset animates. It
 * slides between questions with AnimatedContent keyed on the current question index, and each page
 * is delegated to AnimatedQuestionContent. When the selected subject has no questions, it shows a
 * toast and leaves the screen, either finishing the activity or popping the back stack depending
 * on the attempt's source. The bottom-sheet flags and the current question id are caller-owned
 * states passed straight through to each page.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import android.app.Activity
import android.widget.Toast

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptState
import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptViewModel
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Question
import apps.sellaro.selflearnv21.navigation.Screen

import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything the pages need, so the composable body only takes the padding from the
 * enclosing layout.
 */
internal class QuestionCardsContent(
    private val uiState: ExerciseAttemptState,
    private val context: Activity,
    private val onPopBackStackUpTo: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val exerciseAttemptViewModel: ExerciseAttemptViewModel,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
    private val currentQuestionId: MutableState<String>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Nothing is composed until the response has at least one subject. A null response or a
        // null subject list counts as empty.
        if (uiState.getQuestionsResponse?.parentQuestion?.subjects.orEmpty().isNotEmpty()) {
            // Questions of the subject currently selected in the UI state
            val questionsList = remember(uiState) {
                // Keyed on uiState, so a different state object re-selects the list. If no subject
                // matches subjectId, the list is empty and the else branch below leaves the
                // screen.
                mutableStateOf(
                    uiState.getQuestionsResponse
                        ?.parentQuestion
                        ?.subjects
                        ?.find { it.subject == uiState.subjectId }
                        ?.questions
                        ?: ArrayList<Question>()
                )
            }
            // The list is checked once it is chosen, so a known subject with zero questions is
            // handled the same way as an unmatched subject.
            if (questionsList.value.isNotEmpty()) {
                Box(
                    modifier = Modifier.padding(paddingValues),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Drop shadow card below the questions grows once the last question is reached
                    val shadowElevation by animateDpAsState(
                        targetValue = if (uiState.targetStateTwo == questionsList.value.lastIndex) {
                            // The value becomes the grey card's bottom padding. For example, with
                            // 5 questions the last index is 4; when targetStateTwo is 4 the card
                            // is inset by 16.dp, and otherwise it reaches the padding edge. The
                            // change animates over 1500 ms.
                            16.dp
                        } else {
                            0.dp
                        },
                        animationSpec = tween(1500),
                        label = "Animate Bottom Drop Shadow Card in Question Cards",
                    )
                    // Drawn first, so it sits behind the question pages that AnimatedContent lays
                    // over it in the same Box.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = 40.dp,
                                end = 40.dp,
                                bottom = shadowElevation,
                            )
                            .fillMaxSize()
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0xFF9E9CA9)),
                    )
                    // Each change of currentQuestionIndex triggers a slide.
                    // AnimatedQuestionContent builds the page for each index and writes
                    // targetStateTwo, which the inset animation above reads.
                    AnimatedContent(
                        targetState = uiState.currentQuestionIndex,
                        transitionSpec = {
                            if (targetState > initialState) {
                                // Moving forward, for example from index 2 to 3, the new page
                                // enters from the right at an offset of its full width, while the
                                // old page leaves to the left.
                                slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
                            } else {
                                // Moving back, or on any non-increasing change, both directions
                                // are mirrored.
                                slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
                            }
                        },
                        label = "Exercise Questions Swiping Animation",
                        content = { targetState ->
                            with(
                                AnimatedQuestionContent(
                                    uiState = uiState,
                                    coroutineScope = coroutineScope,
                                    exerciseAttemptViewModel = exerciseAttemptViewModel,
                                    bookWiseSolutionViewModel = bookWiseSolutionViewModel,
                                    modalBottomSheetState = modalBottomSheetState,
                                    isFeedbackBottomSheetOpens = isFeedbackBottomSheetOpens,
                                    isReportBottomSheetOpens = isReportBottomSheetOpens,
                                    questionsList = questionsList,
                                    currentQuestionId = currentQuestionId,
                                ),
                            ) { invoke(targetState = targetState) }
                        },
                    )
                }
            } else {
                // Reached when the selected subject has no questions, so the user is told before
                // the screen is left.
                Toast.makeText(context, "No Questions Found", Toast.LENGTH_SHORT).show()
                // An attempt started from guided learning closes its activity. Any other source
                // value pops the back stack up to Screen.LearnPracticeAnReviseScreen's route.
                if (uiState.from == "guidedLearning") {
                    context.finish()
                } else {
                    onPopBackStackUpTo(
                        Screen.LearnPracticeAnReviseScreen.route,
                    )
                }
            }
        }
    }
}
