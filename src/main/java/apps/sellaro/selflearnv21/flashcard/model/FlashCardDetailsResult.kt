/*
 * Bundles the outcomes of several flashcard requests into one object, each wrapped in a Resource
 * and defaulting to null, so it can carry whichever results have been set.
 */
package apps.sellaro.selflearnv21.flashcard.model

import apps.sellaro.selflearnv21.utils.Resource

/**
 * Every field defaults to null, so a copy that sets only one result leaves the others null.
 */
data class FlashCardDetailsResult(
    val flashCardResult: Resource<FlashCardDetailsResponse>? = null,
    val updateFlashCardProgress:Resource<Boolean>?=null,
    val updateQuestionProgress:Resource<Boolean>?=null,
    val memoryFlashCardProgress:Resource<Boolean>?=null,
    val updateCardOfDay:Resource<Boolean>?=null,
    val getFlashCardQuestionsProgressResult: Resource<GetFlashCardQuestionsProgressResponse>? = null,
    val getReviseLikeCount:Resource<GetReviseLikeCount>?=null,
)
