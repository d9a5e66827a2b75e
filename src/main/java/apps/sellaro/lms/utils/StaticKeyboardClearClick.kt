/*
 * Function object that runs the wrapped onClearClick callback each time it is invoked.
 */
package apps.sellaro.lms.utils

private class StaticKeyboardClearClick(
    private val onClearClick: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        onClearClick()
    }
}
