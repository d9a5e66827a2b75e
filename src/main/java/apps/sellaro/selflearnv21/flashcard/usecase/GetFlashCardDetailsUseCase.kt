package apps.sellaro.selflearnv21.flashcard.usecase

import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResult
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepository
import javax.inject.Inject

class GetFlashCardDetailsUseCase @Inject constructor(private val getFlashCardDetailsRepository: FlashCardDetailsRepository) {
    suspend operator fun invoke(flashcardTypeId:Int,topicId:String,subtenantId:Int):FlashCardDetailsResult{
        // The repository takes topicId before flashcardTypeId, unlike invoke. Only flashCardResult is
        // set, so the other result fields stay at their defaults.
        return FlashCardDetailsResult(flashCardResult =getFlashCardDetailsRepository.getFlashCards(topicId,flashcardTypeId,subtenantId) )
    }
}
