package apps.sellaro.selflearnv21.flashcard.screen

import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardUIEvents

import kotlinx.coroutines.flow.FlowCollector

internal class ReviseQuestionScreenCollector(
    private val onNavigate: (String) -> Unit,
    private val onPopBackStack: (String) -> Unit,
) : FlowCollector<FlashCardUIEvents> {
    override suspend fun emit(value: FlashCardUIEvents) {
        when (value) {
            is FlashCardUIEvents.Navigate -> {
                onNavigate(value.route)
            }

            is FlashCardUIEvents.PopBackStackUIEvent -> {
                onPopBackStack(value.route)
            }

            is FlashCardUIEvents.ShowSnackbar -> {
            }

            FlashCardUIEvents.Error -> {}
        }
    }
}
