package apps.sellaro.lms.liveClasses.feedback.presentation

import apps.sellaro.lms.core.util.UiText

/**
 * One-off events sent from the view model to the screen. Error carries no data.
 */
sealed class LiveClassFeedbackUIEvent {
    data class ShowSnackbar(val uiText: UiText) : LiveClassFeedbackUIEvent()
    object Error : LiveClassFeedbackUIEvent()
}
