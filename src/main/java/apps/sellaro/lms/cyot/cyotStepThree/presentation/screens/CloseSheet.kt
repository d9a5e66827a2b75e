/*
 * Wraps a close callback as a function object that forwards each invocation.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

internal class CloseSheet(private val closeSheet: () -> Unit) : () -> Unit {
    override fun invoke() {
        closeSheet()
    }
}
