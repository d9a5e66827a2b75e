/*
 * Wraps onClearClick as a no-argument click handler and calls it unchanged on every tap.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal class StaticKeyboardClearClick(private val onClearClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClearClick()
    }
}
