/*
 * Wraps one QuestionResponse together with two nullable ids, qid and queId, for Gson.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

/**
 * The wrapped answers default to an empty QuestionResponse.
 */
data class Response(
    @SerializedName("questionResponse")
    var questionResponse: QuestionResponse? = QuestionResponse(),
    @SerializedName("qid")
    var qid: Int? = null,
    @SerializedName("queId")
    var queId: Int? = null
)
