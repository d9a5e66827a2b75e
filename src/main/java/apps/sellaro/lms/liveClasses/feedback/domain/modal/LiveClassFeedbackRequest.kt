package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * Body of the live-class feedback post: the survey with its questions, the class and the student.
 * The comment is filled in from the text box before submitting.
 */
data class LiveClassFeedbackRequest(
    @SerializedName("surveyTitle") var surveyTitle: String? = null,
    @SerializedName("questions") var questions: ArrayList<Questions> = arrayListOf(),
    @SerializedName("liveClassName") var liveClassName: String? = null,
    @SerializedName("liveClassId") var liveClassId: String? = null,
    @SerializedName("student") var student: Student? = Student(),
    @SerializedName("subjectName") var subjectName: String? = null,
    @SerializedName("surveyStatus") var surveyStatus: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("createdAt") var createdAt: Long? = null,
    @SerializedName("updatedAt") var updatedAt: Long? = null
)
