/*
 * Gson-mapped record of one assignment file's name, storage location and numeric id, each nullable
 * and null by default.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class AssignmentFileLocation(

    @SerializedName("fileName")
    var fileName: String?=null,

    @SerializedName("fileLocation")
    var fileLocation: String?=null,

    @SerializedName("fileId")
    var fileId: Int? = null
    )
