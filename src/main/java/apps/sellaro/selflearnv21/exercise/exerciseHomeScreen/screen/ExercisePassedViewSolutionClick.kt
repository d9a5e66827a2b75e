/*
 * Forwards each invocation to the viewSolutionClick callback passed at construction.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

class ExercisePassedViewSolutionClick(
  private val viewSolutionClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewSolutionClick()
    }

}
