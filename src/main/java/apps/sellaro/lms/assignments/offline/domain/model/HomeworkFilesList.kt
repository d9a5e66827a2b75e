/*
 * Gson-mapped pair of one homework file's numeric id and its display name.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class HomeworkFilesList(@SerializedName("fileId") var fileId: Int,
                             @SerializedName("fileName") var fileName: String)
