/*
 * Serves as a click handler that does nothing when invoked.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

object ExerciseAllTopAppBarClick : () -> Unit {
    override fun invoke() {
        // no-op
    }

}
