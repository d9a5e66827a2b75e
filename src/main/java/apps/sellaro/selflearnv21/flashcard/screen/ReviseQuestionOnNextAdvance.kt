package apps.sellaro.selflearnv21.flashcard.screen

import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.navigation.Screen

internal suspend fun reviseQuestionOnNextAdvance(
    targetState: () -> Int,
    listOfQuestions: ArrayList<QuestionData>?,
    flashcardViewModel: FlashcardViewModel,
) {
    if (targetState() < (
            listOfQuestions?.lastIndex
                ?: 0
        )
    ) {
        flashcardViewModel.onEvent(
            FlashCardEvents.NextQuestion(
                targetState(),
            ),
        )
    } else {
        // last question reached: go to the finish screen
        flashcardViewModel.onEvent(
            FlashCardEvents.NavigateEvent(
                Screen.FinishReviseQuestionScreenObject.route,
            ),
        )
    }
}
