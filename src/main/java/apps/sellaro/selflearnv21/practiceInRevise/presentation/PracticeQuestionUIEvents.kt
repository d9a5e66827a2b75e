/*
 * Enumerates one-shot screen events: a snackbar carrying UiText with optional toast text,
 * navigation to a route, popping back to a route, or a bare error.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import apps.sellaro.selflearnv21.utils.UiText

sealed class PracticeQuestionUIEvents {
    data class ShowSnackbar(
        val uiText: UiText,
        val toast : String = ""
    ):PracticeQuestionUIEvents()
    data class NavigateTo(
        var route: String
    ): PracticeQuestionUIEvents()
    data class PopBackStackUiEvent(
        var route: String
    ): PracticeQuestionUIEvents()
    object Error:PracticeQuestionUIEvents()
}
