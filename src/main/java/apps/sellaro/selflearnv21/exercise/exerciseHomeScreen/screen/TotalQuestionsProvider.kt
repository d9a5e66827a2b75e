/*
 * Returns the totalQuestions count fixed at construction, unchanged on every call.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

class TotalQuestionsProvider(private val totalQuestions: Int) : () -> Int {
    override fun invoke(): Int = totalQuestions
}
