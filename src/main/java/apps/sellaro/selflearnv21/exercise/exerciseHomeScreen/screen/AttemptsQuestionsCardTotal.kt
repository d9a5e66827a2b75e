/*
 * Supplies a fixed total of 700 through a no-argument function object.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

object AttemptsQuestionsCardTotal : () -> Int {
    override fun invoke(): Int {
        return 700
    }

}
