/*
 * Provides an empty string wherever a no-argument text provider is expected.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

object BottomTextsEmpty : () -> String {
    override fun invoke(): String {
        return ""
    }

}
