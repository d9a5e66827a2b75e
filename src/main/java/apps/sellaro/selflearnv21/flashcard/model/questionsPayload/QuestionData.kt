/*
 * Gson-mapped question record holding its passage, labels, type, status, difficulty, question body
 * and previous-year exam, plus two derived checks.
 */
package apps.sellaro.selflearnv21.flashcard.model.questionsPayload

import com.google.gson.annotations.SerializedName

/**
 * passageNo and questionNo have no SerializedName, so Gson matches them by field name; both start
 * at 1.
 */
data class QuestionData(

    var passageNo: Int = 1,
    var questionNo: Int = 1,

    @SerializedName("passage_id")
    var passageId: String? = null,
    @SerializedName("passage_text")
    var passageText: String? = null,
    @SerializedName("labels")
    var labels: ArrayList<String> = arrayListOf(),
    @SerializedName("question_id")
    var questionId: String? = null,
    @SerializedName("question_type")
    var questionType: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("difficulty_level")
    var difficultyLevel: String? = null,
    @SerializedName("question")
    var question: Questions? = Questions(),
    @SerializedName("previous_year")
    var previousYear: PreviousYear? = PreviousYear()

) {
    /**
     * Capitalises the first letter and adds parentheses, so "easy" gives "(Easy)"; null or empty
     * gives "".
     */
    val difficultyLevelText: String
        get() =
            difficultyLevel.takeIf { !it.isNullOrEmpty() }?.let {
                "(${it[0].uppercaseChar()}${it.substring(1)})"
            } ?: ""

    /**
     * True only for tenant "1" or "2" with one of three subjective types; any other tenant, null
     * included, gives false.
     */
    fun isThisQuestionTypeIsSubjective(tenantId: String?): Boolean =
        ((tenantId == "2" || tenantId == "1") && (
                questionType == "Subjective Based Very Short Answer"
                        || questionType == "Subjective Based Short Answer"
                        || questionType == "Subjective Based Long Answer"
                ))
}
