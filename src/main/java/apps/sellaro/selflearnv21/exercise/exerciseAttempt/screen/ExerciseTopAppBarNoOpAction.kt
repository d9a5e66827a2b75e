/*
 * A shared () -> Unit that does nothing, for unused actions.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

internal object ExerciseTopAppBarNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
