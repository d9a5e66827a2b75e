/*
 * Holds the reply to saving a question: an id and a message.
 */
package apps.sellaro.lms.assessments.data.response.save

data class QuestionSaveResponse(
    val id: Int,
    val message: String
)
