/*
 * Sealed hierarchy of flash card UI events, so a `when` over them can cover every case without
 * `else`.
 */
package apps.sellaro.selflearnv21.flashcard.presentation

import apps.sellaro.selflearnv21.utils.UiText

sealed class FlashCardUIEvents {
    data class ShowSnackbar(
        val uiText: UiText
    ) : FlashCardUIEvents()

    data class Navigate(val route: String) : FlashCardUIEvents()
    data class PopBackStackUIEvent(val route: String) : FlashCardUIEvents()

    /**
     * Holds no data, so one shared instance serves every emission.
     */
    object Error : FlashCardUIEvents()
}
