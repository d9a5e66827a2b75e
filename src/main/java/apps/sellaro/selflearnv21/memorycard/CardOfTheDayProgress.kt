/*
 * Sends a card-of-the-day progress update to the flashcard details repository. It returns the
 * repository's response wrapped in a FlashCardDetailsResult.
 */
package apps.sellaro.selflearnv21.memorycard

import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResult
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepository

class CardOfTheDayProgress(
    private val flashCardDetailsRepository: FlashCardDetailsRepository,
) {

    /**
     * The progress object reaches the repository exactly as received. No checks or changes happen
     * here.
     */
    suspend operator fun invoke(
        memoryFlashCardProgress: UpdateFlashCardProgress
    ): FlashCardDetailsResult {
        // Only the progress field is passed, so any other FlashCardDetailsResult fields keep their
        // defaults.
        return FlashCardDetailsResult(
            memoryFlashCardProgress =  flashCardDetailsRepository.updateCardOfDay(memoryFlashCardProgress)
        )
    }
}
