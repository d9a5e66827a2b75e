/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

internal object BodyOfTheExerciseQuestion1 : () -> Unit {
    override fun invoke() {

    }
}
