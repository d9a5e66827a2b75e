package apps.sellaro.selflearnv21.flashcard.usecase

import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResult
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepository
import javax.inject.Inject

class GetFlashCardAndQuestionProgressUseCase @Inject constructor(private val getFlashCardDetailsRepository: FlashCardDetailsRepository) {
    suspend operator fun invoke(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        topicId: Int
    ):FlashCardDetailsResult{
        // Only getFlashCardQuestionsProgressResult is set, so the other fields of FlashCardDetailsResult keep their
        // defaults. Repository failures reach the caller because nothing is caught here.
        return FlashCardDetailsResult(
            getFlashCardQuestionsProgressResult = getFlashCardDetailsRepository.getFlashcardAndQuestionProgress(
                examId,
                gradeId,
                subjectId,
                chapterId,
                topicId
            )
        )
    }
}
