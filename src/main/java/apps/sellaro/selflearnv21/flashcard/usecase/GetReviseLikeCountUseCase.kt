package apps.sellaro.selflearnv21.flashcard.usecase

import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResult
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepository

/**
 * Like counts and like state of the given flashcards and revise questions; the reply goes into
 * getReviseLikeCount.
 */
class GetReviseLikeCountUseCase(
    private val flashCardDetailsRepository: FlashCardDetailsRepository,
) {
    suspend operator fun invoke(
        flashcardIds: ArrayList<Int>,
        questionIds: ArrayList<String>,
        examId: Int,
        gradeId: Int
    ): FlashCardDetailsResult {
        return FlashCardDetailsResult(
            getReviseLikeCount = flashCardDetailsRepository.getReviseLikeCount(flashcardIds, questionIds, examId, gradeId)
        )
    }
}
