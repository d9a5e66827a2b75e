/*
 * Stateless Int callback; invoking it ignores the index and returns.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

internal object GraphChartNoOpClick : Function1<Int, Unit> {
    // Default no-op callback
    override fun invoke(value: Int) {
    }
}
