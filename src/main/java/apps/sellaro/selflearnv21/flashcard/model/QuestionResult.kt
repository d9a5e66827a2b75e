/*
 * Pairs an optional single-question result with an optional question-list result, each wrapped in
 * Resource.
 */
package apps.sellaro.selflearnv21.flashcard.model

import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions
import apps.sellaro.selflearnv21.utils.Resource

data class QuestionResult(
    val questionResult: Resource<QuestionResponse>? = null,
    val questionsResult: Resource<GetQuestions>? = null )
