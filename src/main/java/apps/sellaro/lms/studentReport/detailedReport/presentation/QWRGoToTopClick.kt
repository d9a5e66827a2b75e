/*
 * Adapts a go-to-top callback into a Function0 that forwards every invoke.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

internal class QWRGoToTopClick(private val onGotoTopClick: () -> Unit): Function0<Unit> {
    override fun invoke() {
        onGotoTopClick()
    }
}
