/*
 * Wraps a click callback in a Function0 whose invoke calls it unchanged.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

internal class SubTitleButtonClick(private val onClick: () -> Unit): Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
