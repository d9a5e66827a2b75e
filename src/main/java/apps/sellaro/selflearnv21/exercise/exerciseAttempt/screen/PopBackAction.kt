/*
 * Leaves the exercise attempt screen when called as a no-argument function. It starts two sibling
 * coroutines in the given scope, one hiding the bottom sheet and one sending a progress update
 * event to the view model. It then navigates right away without waiting for either coroutine. An
 * origin of "guidedLearning" finishes the whole activity, and any other origin pops the back stack
 * up to the learn-practice-revise route.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import android.app.Activity

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptState
import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptViewModel
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseEvent
import apps.sellaro.selflearnv21.navigation.Screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class PopBackAction(
    private val coroutineScope: CoroutineScope,
    private val uiState: ExerciseAttemptState,
    private val activity: Activity,
    private val onPopBackStackUpTo: (String) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val exerciseAttemptViewModel: ExerciseAttemptViewModel
) : () -> Unit {
    override fun invoke() {
        // The inner launches run at the same time, so hiding the sheet does not hold back the
        // progress update.
        coroutineScope.launch {
            launch {
                modalBottomSheetState.hide()
            }
            launch {
                // Progress is left unchanged when isFromViewSolution is true.
                if (!exerciseAttemptViewModel.isFromViewSolution) {
                    exerciseAttemptViewModel.onEvent(ExerciseEvent.UpdateExerciseProgressEvent)
                }
            }
        }
        // This runs once the outer launch returns, so both coroutines may still be running as the
        // screen leaves.
        if (uiState.from == "guidedLearning") {
            activity.finish()
        } else {
            onPopBackStackUpTo.invoke(Screen.LearnPracticeAnReviseScreen.route)
        }
    }
}
