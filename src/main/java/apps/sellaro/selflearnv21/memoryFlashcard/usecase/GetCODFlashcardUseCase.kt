/*
 * Fetches COD flashcards for a string of flashcard ids through the repository and wraps the reply
 * in a MemoryFlashcardResult.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.usecase

import apps.sellaro.selflearnv21.memoryFlashcard.model.MemoryFlashcardResult
import apps.sellaro.selflearnv21.memoryFlashcard.repository.MemoryFlashcardRepository

class GetCODFlashcardUseCase (private val memoryFlashcardRepository: MemoryFlashcardRepository){

    suspend operator fun invoke(flashcardIds:String):MemoryFlashcardResult{

        val codResponse = memoryFlashcardRepository.getCodFlashcard(flashcardIds)
        // Only cODFlashcardResult is passed, so the other constructor fields take their defaults.
        return MemoryFlashcardResult(cODFlashcardResult=codResponse)
    }

}
