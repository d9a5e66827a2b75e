/*
 * One-off signals for the screen: a snackbar carrying a UiText message, or a bare error with no
 * payload.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.presentation

import apps.sellaro.selflearnv21.utils.UiText

// UI Events
sealed class MemoryFlashcardUIEvents {
    data class ShowSnackbar(val uiText: UiText) : MemoryFlashcardUIEvents()
    object Error : MemoryFlashcardUIEvents()
}
