/*
 * Per-section tally of correct, Incorrect and Unattempted counts plus positive and negative marks,
 * all non-null integers.
 */
package apps.sellaro.lms.assessments.data.response.save

data class TestQuestionStatus(
    val sectionId: Int,
    val sectionName: String,
    val correct: Int,
    val Incorrect: Int,
    val Unattempted: Int,
    val postiveMarks: Int,
    val negativeMarks: Int
)
