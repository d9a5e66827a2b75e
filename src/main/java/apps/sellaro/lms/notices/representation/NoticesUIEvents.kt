/*
 * One-off UI signals: a snackbar carrying UiText, or a bare error marker.
 */
package apps.sellaro.lms.notices.representation

import apps.sellaro.lms.core.util.UiText

sealed class NoticesUIEvents{
    data class ShowSnackbar(val uiText: UiText):NoticesUIEvents()
    object Error: NoticesUIEvents()
}
