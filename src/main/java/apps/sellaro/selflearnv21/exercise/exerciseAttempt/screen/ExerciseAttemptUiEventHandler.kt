/*
 * Suspending handler that turns exercise-attempt UI events into navigation. Navigation events go
 * to their route, PopBackStack events either finish the hosting Activity or hand the route to the
 * pop callback, and every other event kind is ignored.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import android.app.Activity

import androidx.compose.runtime.State
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptState
import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptUIEvent

class ExerciseAttemptUiEventHandler(
    private val navController: NavController,
    private val context: Activity,
    private val onPopBackStackUpTo: (String) -> Unit,
    private val uiStateDelegate: State<ExerciseAttemptState>
) : suspend (ExerciseAttemptUIEvent) -> Unit {
    override suspend fun invoke(event: ExerciseAttemptUIEvent) {
        when (event) {
            is ExerciseAttemptUIEvent.Navigation -> {
                navController.navigate(event.route)
            }
            is ExerciseAttemptUIEvent.PopBackStack -> {
                // The state is read when the event arrives, so a screen opened from
                // "guidedLearning" closes its Activity instead of popping back.
                if (uiStateDelegate.value.from == "guidedLearning") {
                    context.finish()
                } else onPopBackStackUpTo(event.route)
            }
            else -> {}
        }
    }
}
