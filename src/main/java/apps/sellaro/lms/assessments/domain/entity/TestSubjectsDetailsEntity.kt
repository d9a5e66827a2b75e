/*
 * Holds one question's id with its optional topic, subtopic, chapter and difficulty.
 */
package apps.sellaro.lms.assessments.domain.entity

data class TestSubjectsDetailsEntity(
  val queId: Int,
  val topic: String?,
  val subtopic: String?,
  val chapterName: String?,
  val difficultyLevel: String?
)
