package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Model Class to Define Uploaded Files against Each Assignments
 */
data class StudAssignmentUploadedFile(
    val fileLocation: String,
    val fileCreatedOn: String,
    val fileSize: Long,
    val fileType: String,
    val fileUpdatedOn: String,
    @SerializedName("fileId")
    val fileID: Long,
    @SerializedName("assignmentId")
    val assignmentID: Long,
    @SerializedName("homeworkId")
    val homeworkID: Long
)
