/*
 * Pairs a question type's name with its integer id, compared by value.
 */
package apps.sellaro.lms.assessments.details.data

data class QuestionSelectionMetadata(

    val questionTypeName: String,
    val questionTypeId: Int
)
