package apps.sellaro.selflearnv21.pyq.modal.screens

import com.google.gson.annotations.SerializedName

/**
 * Body of the previous-year-question submit: one answered or skipped question, with the fields
 * that the attempted-answers reply (Data) gives back.
 */
data class SubmitPYQPayload(
    @SerializedName("examId") var examId: Int? = null,
    @SerializedName("gradeId") var gradeId: Int? = null,
    @SerializedName("subjectId") var subjectId: Int? = null,
    @SerializedName("chapterId") var chapterId: Int? = null,
    @SerializedName("questionId") var questionId: String? = null,
    @SerializedName("userAnswers") var userAnswers: String? = null,
    @SerializedName("isCorrectAnswer") var isCorrectAnswer: Boolean? = null,
    @SerializedName("isSkipped") var isSkipped: Boolean? = null,
    @SerializedName("isAttempted") var isAttempted: Boolean? = null,
    @SerializedName("timeTakenInSecs") var timeTakenInSecs: Long? = null
)
