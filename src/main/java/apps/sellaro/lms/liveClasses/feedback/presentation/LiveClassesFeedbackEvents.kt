/*
 * Lists the two actions the feedback screen can send to the view model: a fetch keyed by two ids
 * and a post carrying a request body.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackRequest

sealed class LiveClassesFeedbackEvents {
    data class GetLiveClassesFeedbackDetails(
        val id: String,
        val classId: String
    ) : LiveClassesFeedbackEvents()

    data class PostLiveClassesFeedbackDetails(
        val requestBody: LiveClassFeedbackRequest
    ) : LiveClassesFeedbackEvents()
}
