/*
 * Loads the bookmarked memory cards for one grade, exam and chapter from the repository and
 * returns them wrapped in a MemoryFlashcardResult.
 */
package apps.sellaro.selflearnv21.memorycard

import apps.sellaro.selflearnv21.memoryFlashcard.model.MemoryFlashcardResult
import apps.sellaro.selflearnv21.memoryFlashcard.repository.MemoryFlashcardRepository

class BookMarkedMemoryCardsUseCaseByChapter(
    private val memoryFlashcardRepository: MemoryFlashcardRepository,
) {

    suspend operator fun invoke(
        gradeId:Int,examId:Int,chapterId:Int
    ): MemoryFlashcardResult {
        // The chapter-filtered list goes into its own result field, separate from the field that
        // holds the grade-and-exam list.
        return MemoryFlashcardResult(
            bookMarkedMemoryCardsResultByChapter =  memoryFlashcardRepository.getBookmarkedMemoryCardsByChapter(gradeId,examId,chapterId)
        )
    }
}
