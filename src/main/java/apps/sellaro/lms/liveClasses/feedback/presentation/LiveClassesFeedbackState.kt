/*
 * Holds the feedback screen's data as one immutable snapshot that the view model replaces through
 * copy on each change, with both responses null until their request succeeds.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassesFeedbackDetailsResponse

data class LiveClassesFeedbackState(
    val isFeedbackLoading : Boolean = true,
    val liveClassesFeedbackDetailsResponse: LiveClassesFeedbackDetailsResponse? = null,
    val liveClassesPostFeedbackResponse: LiveClassFeedbackResponse? = null,

)
