/*
 * Pairs a question type label with its QuestionData, which defaults to a new instance rather than
 * null.
 */
package apps.sellaro.lms.ui.screens

import com.google.gson.annotations.SerializedName

data class QuestionListDetails(
    @SerializedName("question_type") var questionType: String? = null,
    @SerializedName("question_data") var questionData: QuestionData? = QuestionData()
)
