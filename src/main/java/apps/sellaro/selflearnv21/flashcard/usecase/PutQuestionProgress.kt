/*
 * Passes the question-progress payload to the repository's topic-summary question update and
 * returns the reply inside the shared FlashCardDetailsResult type.
 */
package apps.sellaro.selflearnv21.flashcard.usecase

import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResult
import apps.sellaro.selflearnv21.flashcard.model.UpdateQuestionProgress
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepository

/**
 * Stores the learner's revise-question progress of a topic; the reply goes into
 * updateQuestionProgress.
 */
class PutQuestionProgress(
    private val flashCardDetailsRepository: FlashCardDetailsRepository,
) {
    /**
     * Suspends until the repository answers; no retry or error mapping happens here.
     */
    suspend operator fun invoke(updateQuestionProgress: UpdateQuestionProgress): FlashCardDetailsResult {
        // Only updateQuestionProgress is set; every other result field stays at its default.
        return FlashCardDetailsResult(
            updateQuestionProgress = flashCardDetailsRepository.updateTopicSummaryQuestion(updateQuestionProgress)
        )
    }
}
