/*
 * Sealed set of one-shot UI actions for the exercise attempt screen: navigate, pop the back stack,
 * or show a snackbar.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation

sealed class ExerciseAttemptUIEvent {

        data class Navigation(val route: String) : ExerciseAttemptUIEvent()

        data class PopBackStack(val route: String): ExerciseAttemptUIEvent()

        data class ShowSnackbar(val string: String): ExerciseAttemptUIEvent()

}
