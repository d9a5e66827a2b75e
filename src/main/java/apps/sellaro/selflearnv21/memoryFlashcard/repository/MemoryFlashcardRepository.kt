/*
 * Defines the data access contract for memory flashcards. Each suspend call fetches one kind of
 * flashcard or bookmark response and returns it wrapped in a Resource rather than throwing.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.repository

import apps.sellaro.selflearnv21.memoryFlashcard.model.BookMarkedMemoryCardResponse
import apps.sellaro.selflearnv21.memoryFlashcard.model.CODResponse
import apps.sellaro.selflearnv21.memoryFlashcard.model.MemoryFlashcardResponse
import apps.sellaro.selflearnv21.utils.Resource

interface MemoryFlashcardRepository {

    suspend fun getMemoryFlashcard(chapterId: Int , examId:Int , subtenantId:Int): Resource<MemoryFlashcardResponse>

    suspend fun getBookmarkedMemoryCards(gradeId: Int , examId: Int): Resource<BookMarkedMemoryCardResponse>

    suspend fun getBookmarkedMemoryCardsByChapter(gradeId: Int , examId: Int , chapterId: Int): Resource<BookMarkedMemoryCardResponse>

    /**
     * The ids arrive as a single string, not a list.
     */
    suspend fun getCodFlashcard(flashcardIds: String): Resource<CODResponse>
}
