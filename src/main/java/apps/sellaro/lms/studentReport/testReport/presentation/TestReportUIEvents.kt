/*
 * One-off signals the test report screen acts on, such as snackbar messages.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import apps.sellaro.lms.core.util.UiText

sealed class TestReportUIEvents {
    object Error: TestReportUIEvents()
    data class ShowSnackbar(val uiText: UiText): TestReportUIEvents()
}
