/*
 * Holds one question's answer state. Only questionid is required, so a new response needs just an
 * id and starts unvisited, unanswered and not marked for review.
 */
package apps.sellaro.lms.assessments.data

data class QuestionResponse(
    val chapter: String?=null,
    val questionid: String,
    val answer_given: Boolean=false,
    val iscorrectanswer: String?=null,
    val ismarkedforreview: Boolean=false,
    val isvisited: Boolean=false,
    val selectedanswer: ArrayList<String> = ArrayList(),
    val visitedtime:String = "",
    val marks: String = ""
)
