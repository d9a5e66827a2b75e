/*
 * Gson model for one homework row: identity, subject, status, timing, scoring and category, plus
 * any attached files as HomeworkFilesList entries.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Time fields differ in shape: assignmentStartTimeMs is a nullable Long, attemptStartTimeMs is a
 * String, and the other times are non-null Long; the file list defaults to empty when built from
 * Kotlin without it.
 */
data class Homeworks(
    @SerializedName("homeworkId") var homeworkId: Int,
    @SerializedName("homeworkName") var homeworkName: String,
    @SerializedName("subjectId") var subjectId: Int,
    @SerializedName("subjectName") var subjectName: String,
    @SerializedName("status") var status: String,
    @SerializedName("statusDisplayText") var statusDisplayText: String,
    @SerializedName("assignmentStartTimeMs") var assignmentStartTimeMs: Long?,
    @SerializedName("assignmentEndTimeMs") var assignmentEndTimeMs: Long,
    @SerializedName("studentAssignmentId") var studentAssignmentId: Int,
    @SerializedName("attemptStartTimeMs") var attemptStartTimeMs: String,
    @SerializedName("attemptEndTimeMs") var attemptEndTimeMs: Long,
    @SerializedName("score") var score: Int,
    @SerializedName("totalMarks") var totalMarks: Int,
    @SerializedName("categoryId") var categoryId: Int,
    @SerializedName("homeworkFilesList") var homeworkFilesList: ArrayList<HomeworkFilesList> = arrayListOf()
)
