/*
 * Wraps a close callback as a plain () -> Unit that forwards each invocation.
 */
package apps.sellaro.lms.offlineTestAttempt

internal class CloseSheetAction(private val closeSheet: () -> Unit) : () -> Unit {
    override fun invoke() {
        closeSheet()
    }
}
