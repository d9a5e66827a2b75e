/*
 * Bundles nine injected flash card, question and progress dependencies into one holder, so a
 * consumer takes one constructor parameter instead of nine; it adds no logic of its own.
 */
package apps.sellaro.selflearnv21.flashcard.usecase

import apps.sellaro.selflearnv21.memorycard.CardOfTheDayProgress
import apps.sellaro.selflearnv21.memorycard.MemoryFlashCardProgress
import javax.inject.Inject

/**
 * As a data class, its equals and hashCode compare all nine references.
 */
data class FlashCardsUseCase @Inject constructor(
    val getFlashCardUseCase: GetFlashCardDetailsUseCase,
    val getFlashCardAndQuestionDetailsUseCase: GetFlashCardAndQuestionProgressUseCase,
    val putFlashcardProgress: PutFlashCardProgress,
    val memoryFlashCardProgress: MemoryFlashCardProgress,
    val updateCardOfDay: CardOfTheDayProgress,
    val putQuestionProgress: PutQuestionProgress,
    val getQuestionUseCase: GetQuestionUseCase,
    val getQuestionsUseCase: GetQuestionsUseCase,
    val getReviseLikeCountUseCase: GetReviseLikeCountUseCase
)
