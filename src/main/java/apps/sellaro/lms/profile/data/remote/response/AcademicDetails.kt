/*
 * Gson model of academic details; the JSON keys "class" and "grop" fill academicDetailsClass and
 * group.
 */
package apps.sellaro.lms.profile.data.remote.response

import com.google.gson.annotations.SerializedName

data class AcademicDetails(
    val admissionId: String? = null,
    @SerializedName("class")
    val academicDetailsClass: String? = null,
    @SerializedName("grop")
    val group: String? = null,
    val section: String? = null
)
