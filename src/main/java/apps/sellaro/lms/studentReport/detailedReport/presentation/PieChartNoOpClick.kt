/*
 * Stateless no-argument callback whose invoke does nothing and returns.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

internal object PieChartNoOpClick : Function0<Unit> {
    override fun invoke() {

    }
}
