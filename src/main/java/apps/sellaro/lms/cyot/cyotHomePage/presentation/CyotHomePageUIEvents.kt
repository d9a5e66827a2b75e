/*
 * One-time UI signals: a snackbar with message text, or an error marker.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation

import apps.sellaro.lms.core.util.UiText

sealed class CyotHomePageUIEvents{
    data class ShowSnackbar(val uiText: UiText):CyotHomePageUIEvents()
    object Error:CyotHomePageUIEvents()
}
