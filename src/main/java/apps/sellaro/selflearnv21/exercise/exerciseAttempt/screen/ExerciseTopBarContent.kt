/*
 * Draws the exercise top app bar from the attempt state, passing progress and a question counter,
 * and makes the close button show the modal bottom sheet in the supplied coroutine scope.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExerciseTopBarContent(
    private val uiState: ExerciseAttemptState,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke() {
        ExerciseTopAppBar(
            // Tapping close opens the bottom sheet
            onCloseClick = {
                coroutineScope.launch {
                    // show() suspends, so it runs in a launched coroutine and the click handler
                    // returns at once.
                    modalBottomSheetState.show()
                }
            },
            progress = uiState.getCurrentQuestionProgress(),
            currentQuestionNumber = uiState.currentQuestionIndex.plus(1),
            totalQuestionNumber = uiState.totalQuestionsFoundSize,
            modifier = Modifier
        )
    }
}
