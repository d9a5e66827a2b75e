/*
 * Character click handler that ignores the character and does nothing.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal class StaticKeyboardNoOpCharClick : (Char) -> Unit {
    override fun invoke(char: Char) {
    }
}
