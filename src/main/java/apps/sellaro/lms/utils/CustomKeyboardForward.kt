/*
 * Function object that passes each character it receives, unchanged, to the wrapped response
 * callback.
 */
package apps.sellaro.lms.utils

private class CustomKeyboardForward(
    private val response: (Char) -> Unit
) : (Char) -> Unit {
    override fun invoke(char: Char) {
        response(char)
    }
}
