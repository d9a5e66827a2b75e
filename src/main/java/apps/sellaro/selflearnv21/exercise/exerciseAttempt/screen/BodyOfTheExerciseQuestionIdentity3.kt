/*
 * Singleton Int-to-Int function that returns its input as is, e.g. -3 gives -3.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

internal object BodyOfTheExerciseQuestionIdentity3 : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}
