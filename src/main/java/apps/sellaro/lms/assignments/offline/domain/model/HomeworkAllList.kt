/*
 * Holds one homework or assignment record (dates, teacher, status, result and files) that Gson can
 * fill from JSON, where the keys assignmentId and homeworkId map to assignmentID and homeworkID;
 * the var fields can change after construction.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy use every constructor field, including mutable ones
 * such as status and isFirstItem.
 */
data class HomeworkAllList(
    val name: String?,
    val subject: String,
    val startDate: String,
    val endDate: String,
    val teacher: String,
    val active: Boolean,
    val homeworkType: String,
    val testStatus: String,
    val assignmentStartDate: Long,
    val assignmentEndDate: Long,
    val studassignmentStartDate: Long,
    val studassignmentEndDate: Long,
    val evaluationStartDate: String? = "",
    val evaluationEndDate: String? = "",
    val teacherRemarks: String? = "",
    val studentAttemptCount: String? = "",
    val studentAttemptStartTime: String? = "",
    val studentAttemptEndTime: String? = "",
    val dateMessage: String,
    var status: String,
    var onlineAssignment: Boolean = false,
    val description: String? = "",
    @SerializedName("assignmentId")
    val assignmentID: Int,

    @SerializedName("homeworkId")
    val homeworkID: Int,
    var assignmentUploadedFiles: List<AssignmentUploadedFile>?,
    val assignmentResult: AssignmentResult,
    val assignmentFileLocation: List<AssignmentFileLocation>,
    var assignmentDownload: Boolean = false,
    var isFirstItem: Boolean = false,
    var assignmentShortNote: String = "",
)
