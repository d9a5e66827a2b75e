/*
 * Closed set of one-off UI signals: a snackbar carrying text, a bare error, a feedback dialog, an
 * auto-submit failure warning, or popping the back stack.
 */
package apps.sellaro.lms.test.test_feedback.viewmodel

import apps.sellaro.lms.core.util.UiText

sealed class TestFeedbackUIEvent {
    data class ShowSnackbar(val uiText: UiText) : TestFeedbackUIEvent()

    object Error : TestFeedbackUIEvent()

    object ShowFeedbackDialog : TestFeedbackUIEvent()

    object ShowAutoSubmitFailureWarning : TestFeedbackUIEvent()

    object PopBackstack : TestFeedbackUIEvent()
}
