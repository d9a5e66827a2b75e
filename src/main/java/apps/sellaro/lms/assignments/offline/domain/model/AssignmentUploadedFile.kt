/*
 * Describes one uploaded assignment file, pairing server fields with local-only state: a content
 * Uri plus download and update flags.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 * JSON keys homeworkId, fileId and assignmentId fill the ID-suffixed properties; parameters
 * without defaults have to be supplied whenever an instance is built.
 */
data class AssignmentUploadedFile(
    val fileLocation: String? = "",
    val fileCreatedOn: String,
    val fileName: String? = "Assignment 1",
    val fileSize: Long,
    val fileType: String,
    val fileUpdatedOn: String,
    @SerializedName("homeworkId")
    val homeworkID: Int,
    @SerializedName("fileId")
    val fileID: Int? = null,
    var status: Boolean? = true,
    var uri: Uri? = null,
    var assignmentFileDownload: Boolean = false,
    var isUpdate: Boolean = false,
    @SerializedName("assignmentId")
    val assignmentID: Int
)
