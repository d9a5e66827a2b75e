/*
 * Sets out the data calls behind the flashcard screens: fetching cards, a single card, saved
 * progress and like counts, and pushing progress for topic cards, memory cards, card of the day
 * and revise questions. Every call is suspending and returns a Resource, so callers branch on
 * Success or Error instead of catching exceptions.
 */
package apps.sellaro.selflearnv21.flashcard.repository

import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResponse
import apps.sellaro.selflearnv21.flashcard.model.GetFlashCardQuestionsProgressResponse
import apps.sellaro.selflearnv21.flashcard.model.GetReviseLikeCount
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.model.UpdateQuestionProgress
import apps.sellaro.selflearnv21.flashcardSearch.modal.SearchFlashcardResponse
import apps.sellaro.selflearnv21.utils.Resource

interface FlashCardDetailsRepository {

    suspend fun getFlashCards(topicId:String,flashcardTypeId:Int,subtenantId:Int):Resource<FlashCardDetailsResponse>
    suspend fun getFlashcard(flashcardId: Int):Resource<SearchFlashcardResponse>

    suspend fun getFlashcardAndQuestionProgress(examId: Int,gradeId: Int,subjectId: Int ,chapterId: Int,topicId: Int):Resource<GetFlashCardQuestionsProgressResponse>

    /**
     * Each update reports only a Boolean, wrapped in Resource.
     */
    suspend fun updateTopicSummaryProgress( updateFlashCardProgress: UpdateFlashCardProgress): Resource<Boolean>
    suspend fun updateMemoryCardProgress( memoryFlashCardProgress: UpdateFlashCardProgress): Resource<Boolean>
    suspend fun updateTopicSummaryQuestion(updateQuestionProgress: UpdateQuestionProgress): Resource<Boolean>

    suspend fun updateCardOfDay(memoryFlashCardProgress: UpdateFlashCardProgress): Resource<Boolean>
    /**
     * Like counts for flashcards and questions come back from one call.
     */
    suspend fun getReviseLikeCount(flashcardIds:ArrayList<Int>,questionIds:ArrayList<String>,examId:Int,gradeId:Int):Resource<GetReviseLikeCount>
}
