/*
 * Groups one subject's name with the question responses recorded under it.
 */
package apps.sellaro.lms.assessments.data

data class QuestionAnswer(
    val subjectname: String,
    val responses: List<QuestionResponse>
)
