/*
 * One-off events: a snackbar carrying UiText, or a payload-free error signal.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import apps.sellaro.lms.core.util.UiText

sealed class DetailedReportUIEvents {
    data class ShowSnackbar(val uiText: UiText) : DetailedReportUIEvents()
    object Error : DetailedReportUIEvents()
}
