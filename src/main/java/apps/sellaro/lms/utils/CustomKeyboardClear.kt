/*
 * Function object that runs the wrapped clearResponse callback each time it is invoked.
 */
package apps.sellaro.lms.utils

private class CustomKeyboardClear(
    private val clearResponse: () -> Unit
) : () -> Unit {
    override fun invoke() {
        clearResponse()
    }
}
