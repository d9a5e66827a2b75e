package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.checkingIsAnswerCorrect
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel

internal suspend fun reviseQuestionOnNextSubmit(
    flashcardViewModel: FlashcardViewModel,
    targetState: () -> Int,
    userAnswer: MutableState<String?>,
    practiceQuestionResponse: QuestionData,
    isSubmitted: MutableState<Boolean>,
    isCorrect: MutableState<Boolean?>,
) {
    flashcardViewModel.onEvent(
        FlashCardEvents.SubmitQuestion(
            flashcardViewModel.questionProgress.value.flashcardquestions.get(
                targetState(),
            ).questionId ?: "",
            targetState(),
            {
                userAnswer.value?.let { inputCharacter ->
                    val validAnswer = practiceQuestionResponse.checkingIsAnswerCorrect(inputCharacter)
                    isSubmitted.value = true // user submit answer
                    isCorrect.value = validAnswer
                    validAnswer
                } ?: false
            }.invoke(),
            userAnswer.value ?: "",
        ),
    )
}
