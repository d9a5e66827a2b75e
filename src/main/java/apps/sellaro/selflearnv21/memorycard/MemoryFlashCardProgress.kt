/*
 * Single-call use case: invoking it hands the update to the repository's updateMemoryCardProgress
 * and wraps the reply in a FlashCardDetailsResult whose other fields keep their defaults.
 */
package apps.sellaro.selflearnv21.memorycard

import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResult
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepository

/**
 * Stores the learner's progress on a memory card; the reply goes into memoryFlashCardProgress.
 */
class MemoryFlashCardProgress(
    private val flashCardDetailsRepository: FlashCardDetailsRepository,
) {
    /**
     * It is a suspend function, so it must run in a coroutine; nothing here catches repository
     * failures, so they reach the caller.
     */
    suspend operator fun invoke(memoryFlashCardProgress: UpdateFlashCardProgress): FlashCardDetailsResult {
        return FlashCardDetailsResult(
            memoryFlashCardProgress = flashCardDetailsRepository.updateMemoryCardProgress(memoryFlashCardProgress)
        )
    }
}
