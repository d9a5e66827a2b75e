/*
 * Collects feedback fields for Gson, each named by SerializedName; the comment property is sent
 * under the key comments.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.liveClasses.feedback.domain.modal.Questions
import com.google.gson.annotations.SerializedName

/**
 * Only questions is non-null, and it starts as an empty list that items can be added to.
 */
data class HomeworkAndTestFeedbackRequest(
    @SerializedName("studentId")
    var studentId: String? = null,
    @SerializedName("studentTestId")
    var studentTestId: Int? = null,
    @SerializedName("testType")
    var testType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("questions")
    var questions: ArrayList<Questions> = ArrayList(),
    @SerializedName("comments")
    var comment: String? = null
)
