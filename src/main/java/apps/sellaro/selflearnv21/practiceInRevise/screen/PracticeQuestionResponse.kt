/*
 * Holds one practice question's order number, type, text, answer options, integer correct answers
 * and solution; every field has a default, so it builds with no arguments.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

data class PracticeQuestionResponse(
    val orderNo: Int = 0,
    val question_type: String? = null,
    val question_text: String? = null,
    val answer_options: ArrayList<String>? = null,
    val correct_answer: ArrayList<Int>? = null,
    val solution: Solution? = null
)
