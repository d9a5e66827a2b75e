/*
 * Loads memory flashcards for one subtenant, exam and chapter from the repository and returns them
 * wrapped in a MemoryFlashcardResult.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.usecase

import apps.sellaro.selflearnv21.memoryFlashcard.model.MemoryFlashcardResult
import apps.sellaro.selflearnv21.memoryFlashcard.repository.MemoryFlashcardRepository

class GetMemoryFlashcardUseCase(private val memoryFlashcardRepository: MemoryFlashcardRepository){

    suspend operator fun invoke(subtenantId:Int,examId: Int,chapterId: Int):MemoryFlashcardResult{

        // The repository takes the ids in reverse order to invoke: chapter, exam, then subtenant.
        val memoryCardsUseCase = memoryFlashcardRepository.getMemoryFlashcard(chapterId,examId,subtenantId)

         return MemoryFlashcardResult(
             memoryFlashcardResult = memoryCardsUseCase
        )
    }

}
