/*
 * Grades a QuestionData response by exact string comparison against the correct answers, building
 * the expected string in a way that depends on the question type label. A null type, an unknown
 * type or a blank response always gives false.
 */
@file:JvmName("QuestionListDetailsKt")

package apps.sellaro.lms.ui.screens

fun QuestionData.selectedAnsCorrectOrWrong(): Boolean {
    if (questionType == null) return false
    return when (questionType) {
        "single correct mcq", "integer type question", "assertion and reason", "True/False Type", "matrix match single correct", "numerical value question" -> {
            val correctAnswer = this.question?.correctAnswer
            if (correctAnswer != null && correctAnswer.size > 0 && this.response != null && !this.response.isNullOrBlank() && this.response.orEmpty().isNotEmpty() && this.response != "") {
                // Only the first correct answer is compared; any further entries are ignored.
                correctAnswer[0] == this.response
            } else false
        }

        "Matrix Match Two Columns - One to Many", "Matrix-Match Two Column" -> if (this.response != null && !this.response.isNullOrBlank() && this.response.orEmpty().isNotEmpty() && this.response != "") {
            // Answers are joined with "~`", so ["P-1","Q-2"] matches only the response "P-1~`Q-2",
            // order included.
            this.response == this.question?.correctAnswer?.joinToString(separator = "~`")
        } else false

        "multiple correct mcq" -> if (this.response != null && !this.response.isNullOrBlank() && this.response.orEmpty().isNotEmpty() && this.response != "") {
            // joinToString defaults to ", " as separator, so correct answers ["A","C"] match only
            // the response "A, C".
            this.response == this.question?.correctAnswer?.joinToString()
        } else false

        else -> false
    }
}
