/*
 * Groups the TestQuestionStatus entries that belong to one subjectId.
 */
package apps.sellaro.lms.assessments.data.response.save

data class Subjects(
    val subjectId: Int,
    val testQuestionStatus: List<TestQuestionStatus>
)
