/*
 * Loads the bookmarked memory cards for one grade and exam from the repository and returns them
 * wrapped in a MemoryFlashcardResult. Callers invoke the instance like a function from a
 * coroutine.
 */
package apps.sellaro.selflearnv21.memorycard

import apps.sellaro.selflearnv21.memoryFlashcard.model.MemoryFlashcardResult
import apps.sellaro.selflearnv21.memoryFlashcard.repository.MemoryFlashcardRepository

class BookMarkedMemoryCardsUseCase(
    private val memoryFlashcardRepository: MemoryFlashcardRepository,
) {

    suspend operator fun invoke(
        gradeId:Int,examId:Int
    ): MemoryFlashcardResult {
        // Only the bookmarked-cards field is passed, so any other result fields keep their
        // constructor defaults.
        return MemoryFlashcardResult(
            bookMarkedMemoryCardsResult =  memoryFlashcardRepository.getBookmarkedMemoryCards(gradeId,examId)
        )
    }
}
