/*
 * Singleton (Char) -> Unit that ignores the character it receives and does nothing.
 */
package apps.sellaro.lms.utils

private object CustomKeyboardNoopChar : (Char) -> Unit {
    override fun invoke(char: Char) {}
}
