/*
 * Groups a test subject's id, name, question count and maximum marks.
 */
package apps.sellaro.lms.assessments.domain.entity

data class TestSubjectsEntity(
  val testSubjectId: TestSubjectId,
  val subjectName: String,
  val noOfQuestions: Int,
  val maxMarks: Int,
)
