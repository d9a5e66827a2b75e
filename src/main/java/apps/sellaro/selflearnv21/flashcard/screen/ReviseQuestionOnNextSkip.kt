package apps.sellaro.selflearnv21.flashcard.screen

import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel

internal suspend fun reviseQuestionOnNextSkip(
    flashcardViewModel: FlashcardViewModel,
    targetState: () -> Int,
) {
    flashcardViewModel.onEvent(
        FlashCardEvents.SkipQuestion(
            flashcardViewModel.questionProgress.value.flashcardquestions.get(
                targetState(),
            ).questionId ?: "",
            targetState(),
        ),
    )
    flashcardViewModel.onEvent(
        FlashCardEvents.NextQuestion(
            targetState(),
        ),
    )
}
