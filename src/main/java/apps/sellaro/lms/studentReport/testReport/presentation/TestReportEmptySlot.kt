/*
 * Composable with an empty body; calling it adds nothing to the screen.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.runtime.Composable

@Composable
internal fun TestReportEmptySlot() {
}
