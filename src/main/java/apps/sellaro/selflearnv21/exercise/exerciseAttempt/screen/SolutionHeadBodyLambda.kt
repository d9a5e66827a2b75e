/*
 * A no-argument function object whose invocation does nothing and returns Unit.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

internal object SolutionHeadBodyLambda : Function0<Unit> {
    override fun invoke() {  }
}
