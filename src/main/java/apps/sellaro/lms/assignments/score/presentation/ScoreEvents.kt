/*
 * Lists the score screen's two actions: fetching the score, and posting feedback with its request
 * body.
 */
package apps.sellaro.lms.assignments.score.presentation

import apps.sellaro.lms.assessments.data.ExperienceRequest

sealed class ScoreEvents {
  data object GetScore : ScoreEvents()
  data class PostHomeworkFeedback(val requestBody: ExperienceRequest) : ScoreEvents()
}
