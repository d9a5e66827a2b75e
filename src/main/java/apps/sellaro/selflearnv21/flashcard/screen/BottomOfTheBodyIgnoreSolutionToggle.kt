/*
 * An object used as a () -> Unit callback that does nothing.
 */
package apps.sellaro.selflearnv21.flashcard.screen

private object BottomOfTheBodyIgnoreSolutionToggle : () -> Unit {
    override fun invoke() {
    }
}
