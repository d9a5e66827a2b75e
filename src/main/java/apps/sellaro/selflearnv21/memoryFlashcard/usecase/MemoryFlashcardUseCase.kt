/*
 * Bundles the four flashcard and bookmark use cases into one value, so a caller can take them all
 * together.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.usecase

import apps.sellaro.selflearnv21.memorycard.BookMarkedMemoryCardsUseCase
import apps.sellaro.selflearnv21.memorycard.BookMarkedMemoryCardsUseCaseByChapter

/**
 * As a data class, equality and copy() cover all four held use cases.
 */
data class MemoryFlashcardUseCase(
    val getMemoryFlashcardUseCase: GetMemoryFlashcardUseCase,
    val getCODFlashcardUseCase: GetCODFlashcardUseCase,
    val getBookMarkedMemoryCardsUseCase: BookMarkedMemoryCardsUseCase,
    val getBookMarkedMemoryCardsUseCaseByChapter: BookMarkedMemoryCardsUseCaseByChapter,

    )
