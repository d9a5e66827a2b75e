/*
 * A Boolean-to-Boolean function that ignores its argument and always returns false.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

internal object SolutionContentLambda : Function1<Boolean, Boolean> {
    override fun invoke(isExpanded: Boolean): Boolean = false
}
