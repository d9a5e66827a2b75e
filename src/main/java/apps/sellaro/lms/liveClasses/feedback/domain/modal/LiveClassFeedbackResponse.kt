package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * The saved feedback as the server returns it: the request's fields, with ids on the questions
 * and options.
 */
data class LiveClassFeedbackResponse(
    @SerializedName("_id") var _Id: String? = null,
    @SerializedName("surveyTitle") var surveyTitle: String? = null,
    @SerializedName("questions") var questions: ArrayList<QuestionsRes> = arrayListOf(),
    @SerializedName("liveClassName") var liveClassName: String? = null,
    @SerializedName("liveClassId") var liveClassId: String? = null,
    @SerializedName("student") var student: StudentRes? = null,
    @SerializedName("subjectName") var subjectName: String? = null,
    @SerializedName("surveyStatus") var surveyStatus: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("createdAt") var createdAt: Long? = null,
    @SerializedName("updatedAt") var updatedAt: Long? = null
)
