/*
 * Renders one question page inside an animated transition. Given the index being shown, it records
 * that index in the shared attempt state, publishes the question's id, and hands the question to
 * BodyOfTheExerciseQuestion with callbacks that drive the shared bottom sheet. The feedback flag,
 * the report flag and the current id are MutableState objects owned by the caller, so every write
 * here is seen outside this class.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import android.util.Log

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptState
import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptViewModel
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Question

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Built anew for each AnimatedContent page, so it holds no state of its own beyond the references
 * it is given.
 */
internal class AnimatedQuestionContent(
    private val uiState: ExerciseAttemptState,
    private val coroutineScope: CoroutineScope,
    private val exerciseAttemptViewModel: ExerciseAttemptViewModel,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
    private val questionsList: MutableState<ArrayList<Question>>,
    private val currentQuestionId: MutableState<String>,
) {
    /**
     * An extension on AnimatedContentScope so it can be called from AnimatedContent's content
     * lambda through with(...). targetState is the question index of this page; during a slide
     * both the incoming and the outgoing index are composed.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(targetState: Int) {
        // Nothing is drawn for an empty list, which also keeps the index lookups below from
        // running.
        if (questionsList.value.size > 0) {
            // Only indices within the found questions update the second target state
            if (targetState in 0..uiState.totalQuestionsFoundIndex) {
                uiState.targetStateTwo = targetState
            }
            // Remembered at this call site, so the editor flag survives recomposition of the same
            // page; BodyOfTheExerciseQuestion reads it and changes it through isOpenEditor.
            var isOpen by remember { mutableStateOf(false) }
            val questionId = questionsList.value[targetState].questionId
            // A null id is published as an empty string, so the shared value is never null.
            currentQuestionId.value = questionId.orEmpty()
            // Report and feedback share one sheet state. Opening feedback clears the report flag
            // first, so this path never leaves both flags true. onQuestionChange only logs the
            // index.
            BodyOfTheExerciseQuestion(
                questionsList = questionsList.value,
                question = questionsList.value[targetState],
                onReportOpenModelSheet = {
                    coroutineScope.launch {
                        // The report flag is raised before the suspending show() call, so it is
                        // already true when the sheet starts opening.
                        isReportBottomSheetOpens.value = true
                        modalBottomSheetState.show()
                    }
                },
                onQuestionChange = { Log.d("ExerciseAttemptScreen", "Question index: $targetState") },
                uiState = uiState,
                coroutineScope = coroutineScope,
                exerciseAttemptViewModel = exerciseAttemptViewModel,
                isOpenEditor = { flag -> isOpen = flag },
                isOpen = isOpen,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel,
                modalBottomSheetState = modalBottomSheetState,
                isFeedbackExpand = { expand ->
                    isReportBottomSheetOpens.value = false
                    isFeedbackBottomSheetOpens.value = expand
                },
            )
        }
    }
}
