/*
 * Gson-mapped grade record whose mutable, nullable fields bind to JSON keys matching their
 * property names.
 */
package apps.sellaro.lms.auth.domain.model

import com.google.gson.annotations.SerializedName

data class VerifyPhoneGrade(
    @SerializedName("gradeId")
    var gradeId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("createdTime")
    var createdTime: String? = null,
    @SerializedName("active")
    var active: Boolean? = null
)
