/*
 * Wraps a callback as a Function0 whose invoke simply calls it.
 */
package apps.sellaro.lms.utils

internal class ClearClickLambda(
    private val onClearClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClearClick()
    }
}
