/*
 * Routes a one-off flashcard UI event to screen callbacks. Navigation and back-stack pops pass
 * their route on, while snackbar and error events are ignored here.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardUIEvents

internal fun handleFlashCardUiEvent(
    events: FlashCardUIEvents,
    onNavigate: (String) -> Unit,
    onPopBack: (String) -> Unit
) {
    when (events) {
        is FlashCardUIEvents.Navigate -> {
            onNavigate(events.route)
        }
        is FlashCardUIEvents.ShowSnackbar -> {
            // snackbar events are not handled here
        }
        is FlashCardUIEvents.PopBackStackUIEvent -> {
            onPopBack(events.route)
        }
        FlashCardUIEvents.Error -> {}
    }
}
