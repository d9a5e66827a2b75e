/*
 * Pairs a subject name with its list of Response entries from a test.
 */
package apps.sellaro.lms.assessments.data

data class QuestionAnswerTestResponse(
    val responses: List<Response>,
    val subjectname: String
)
