/*
 * Adapts a callback into a no-argument function object that forwards each call to it.
 */
package apps.sellaro.selflearnv21.flashcard.screen

private class ClearClickAction(private val onClearClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClearClick()
    }
}
