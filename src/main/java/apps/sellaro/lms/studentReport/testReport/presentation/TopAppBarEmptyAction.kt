/*
 * A shared no-op callback: calling it does nothing and returns Unit.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

internal object TopAppBarEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
