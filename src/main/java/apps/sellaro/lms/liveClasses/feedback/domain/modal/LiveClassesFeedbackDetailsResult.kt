/*
 * Carries two optional Resource results, feedback details and a feedback reply; either stays null
 * unless set.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import apps.sellaro.lms.core.util.Resource

data class LiveClassesFeedbackDetailsResult(
    val result: Resource<LiveClassesFeedbackDetailsResponse>? = null,
    val requestBodyResult: Resource<LiveClassFeedbackResponse>? = null
)
