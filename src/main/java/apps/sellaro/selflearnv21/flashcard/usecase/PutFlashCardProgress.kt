/*
 * Hands the progress payload to the repository's topic-summary progress update and returns the
 * reply wrapped in the shared FlashCardDetailsResult type.
 */
package apps.sellaro.selflearnv21.flashcard.usecase

import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResult
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepository

/**
 * Stores the learner's flashcard progress of a topic; the reply goes into updateFlashCardProgress.
 */
class PutFlashCardProgress(
    private val flashCardDetailsRepository: FlashCardDetailsRepository,
) {
    /**
     * Suspends until the repository call returns; a failure there propagates to the caller
     * unchanged.
     */
    suspend operator fun invoke(updateFlashCardProgress: UpdateFlashCardProgress): FlashCardDetailsResult {
        // Only updateFlashCardProgress is filled in; the other constructor parameters keep their
        // defaults.
        return FlashCardDetailsResult(
            updateFlashCardProgress = flashCardDetailsRepository.updateTopicSummaryProgress(updateFlashCardProgress)
        )
    }
}
