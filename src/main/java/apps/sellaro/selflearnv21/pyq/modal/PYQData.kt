/*
 * Gson model of one previous-year question: its year, question body, difficulty, status, type and
 * id, plus a helper that formats the difficulty for display.
 */
package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName

data class PYQData(
    @SerializedName("previous_year") var previousYear: PreviousYear? = PreviousYear(),
    @SerializedName("question") var question: Question? = Question(),
    @SerializedName("difficulty_level") var difficultyLevel: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("question_type") var questionType: String? = null,
    @SerializedName("question_id") var questionId: String? = null
) {
    /**
     * Capitalizes the first letter and wraps the text in parentheses.
     *
     * Example:
     * "easy" -> "(Easy)"
     */
    fun getDifficultyLevelText(): String {
        // A null difficultyLevel passes through both safe calls to the elvis, so the result is an
        // empty string rather than "(null)".
        return difficultyLevel?.replaceFirstChar { it.uppercaseChar() }?.let { "($it)" } ?: ""
    }
}
