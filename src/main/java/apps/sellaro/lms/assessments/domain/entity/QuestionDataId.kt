/*
 * Value-equal key combining subject, test, section, student-test and question numbers with a
 * subject name.
 */
package apps.sellaro.lms.assessments.domain.entity

data class QuestionDataId(
    val subId: Int,
    val testId: Int,
    val sectionId: Int,
    val studentTestId: Int,
    val queId: Int,
    val subjectName: String
)
