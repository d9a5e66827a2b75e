/*
 * One-off UI signals: a snackbar carrying UiText, or an error carrying only an integer code.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

import apps.sellaro.lms.core.util.UiText

sealed class VideoPlayerUIEvent{
   data class ShowSnackbar(val uiText: UiText):VideoPlayerUIEvent()
   data class Error(val errorCode: Int):VideoPlayerUIEvent()
}
