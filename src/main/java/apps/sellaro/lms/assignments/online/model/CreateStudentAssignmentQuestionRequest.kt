/*
 * Carries one question's response to the repository call that saves a student's answer.
 */
package apps.sellaro.lms.assignments.online.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable and nullable; the four flags start false and all others start null.
 * homeworkId has no SerializedName, so Gson keys it by its property name.
 */
data class CreateStudentAssignmentQuestionRequest(
    var homeworkId: String? = null,
    @SerializedName("correct")
    var correct: Boolean? = false,
    @SerializedName("clearResponse")
    var clearResponse: Boolean? = false,
    @SerializedName("markForReview")
    var markForReview: Boolean? = false,
    @SerializedName("response")
    var response: String? = null,
    @SerializedName("assignmentQuestionId")
    var assignmentQuestionId: Int? = null,
    @SerializedName("studentAssignmentId")
    var studentAssignmentId: Int? = null,
    @SerializedName("isVisited")
    var isVisited: Boolean? = false,
    @SerializedName("questionGap")
    var questionGap: Int? = null,
    @SerializedName("attemptedTime")
    var  attemptedTime: String? = null,
    @SerializedName("marks")
    var marks: Int? = null
    )
