/*
 * Identifies an answer, optionally with its correct answer, which defaults to null.
 */
package apps.sellaro.lms.assessments.domain.entity

data class UpdateAnswerEntity(
  val id: AnswerId,
  val correctAnswer: String? = null
)
