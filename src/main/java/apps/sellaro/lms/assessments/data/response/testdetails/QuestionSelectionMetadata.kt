/*
 * Pairs a question type's name with its id, both kept as strings.
 */
package apps.sellaro.lms.assessments.data.response.testdetails

data class QuestionSelectionMetadata(
    val questionTypeName: String,
    val questionTypeId: String
)
