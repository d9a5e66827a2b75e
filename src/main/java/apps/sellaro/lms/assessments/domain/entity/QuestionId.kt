/*
 * Value-equal key combining subject, test, section, student-test and question numbers, without a
 * name.
 */
package apps.sellaro.lms.assessments.domain.entity

data class QuestionId(
    val subId: Int,
    val testId: Int,
    val sectionId: Int,
    val studentTestId: Int,
    val questionId: Int
)
