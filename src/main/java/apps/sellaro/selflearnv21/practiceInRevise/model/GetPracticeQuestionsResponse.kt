/*
 * Gson model of a practice questions reply: status, message, error, a difficulty string and
 * QuestionData items, which default to an empty list while the other fields default to null.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

import com.google.gson.annotations.SerializedName

data class GetPracticeQuestionsResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("mdifficultytype")
    var mdifficultytype: String? = null,
    @SerializedName("data")
    var data: ArrayList<QuestionData> = arrayListOf()
)
