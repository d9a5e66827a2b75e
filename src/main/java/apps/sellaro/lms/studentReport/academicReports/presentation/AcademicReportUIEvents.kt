/*
 * Signals to the UI: a plain error marker, or a snackbar carrying a UiText message.
 */
package apps.sellaro.lms.studentReport.academicReports.presentation

import apps.sellaro.lms.core.util.UiText

sealed class AcademicReportUIEvents {

    object Error:AcademicReportUIEvents()
    data class ShowSnackbar(val uiText: UiText):AcademicReportUIEvents()
}
