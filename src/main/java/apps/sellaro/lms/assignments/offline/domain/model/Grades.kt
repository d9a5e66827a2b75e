/*
 * Gson-mapped grade option pairing a numeric gradeId with its gradeName, both nullable and null by
 * default.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class Grades(
    @SerializedName("gradeId")
    var gradeId: Int? = null,

    @SerializedName("gradeName")
    var gradeName: String? = null
)
