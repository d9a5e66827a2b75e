/*
 * One-off UI effects: show a snackbar message, or navigate to or pop the back stack to a route.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation

sealed class ExerciseUIEvent {
    data class ShowSnackbar(val string: String) : ExerciseUIEvent()
    data class Navigation(val route: String) : ExerciseUIEvent()
    data class PopBackStack(val route: String) : ExerciseUIEvent()
}
