/*
 * Events the progress reports screen reacts to: showing a snackbar message or signalling an error.
 */
package apps.sellaro.lms.progressReports

import apps.sellaro.lms.core.util.UiText

sealed class ProgressReportsUIEvents {
    data class ShowSnackbar(val uiText: UiText) : ProgressReportsUIEvents()
    object Error : ProgressReportsUIEvents()

}
