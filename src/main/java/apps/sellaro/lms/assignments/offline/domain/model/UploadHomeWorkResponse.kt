/*
 * Gson model of a homework upload reply, listing the files uploaded for the assignment.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class UploadHomeWorkResponse(
    val name: String,
    val subject: String,
    val studentAttemptCount: String,
    val studentAttemptStartTime: String,
    @SerializedName("assignmentId")
    val assignmentID: Long,
    @SerializedName("homeworkId")
    val homeworkID: Long,
    val assignmentUploadedFiles: List<AssignmentUploadedFile>

)
