/*
 * Bundles two separate outcomes, a score result and a feedback response, each wrapped in Resource
 * and null by default, so either can be set without the other.
 */
package apps.sellaro.lms.assignments.score.presentation

import apps.sellaro.lms.auth.domain.model.ScoreResult
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse

data class GetHwScoreResult(
  val scoreResult: Resource<ScoreResult>? = null,
  val requestBodyResult: Resource<LiveClassFeedbackResponse>? = null,
)
