/*
 * Records one question's answer state; correctness and marks are held as strings, not booleans or
 * numbers.
 */
package apps.sellaro.lms.assessments.data

data class Response(
    val answer_given: Boolean,
    val chapter: String,
    val iscorrectanswer: String,
    val ismarkedforreview: Boolean,
    val isvisited: Boolean,
    val marks: String,
    val questionid: String,
    val visitedtime: String
)
