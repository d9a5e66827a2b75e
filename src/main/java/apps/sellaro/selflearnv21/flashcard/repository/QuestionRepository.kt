/*
 * Loads one question by id, or a batch by a QuestionIds payload, with each result wrapped in a
 * Resource.
 */
package apps.sellaro.selflearnv21.flashcard.repository

import apps.sellaro.selflearnv21.flashcard.model.QuestionIds
import apps.sellaro.selflearnv21.flashcard.model.QuestionResponse
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions
import apps.sellaro.selflearnv21.utils.Resource

interface QuestionRepository  {

    suspend fun getQuestion(questionid:String): Resource<QuestionResponse>
    suspend fun getQuestions( questionIds: QuestionIds): Resource<GetQuestions>
}
