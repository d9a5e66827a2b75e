/*
 * Describes one grade as received from the server, with JSON keys mapped onto Kotlin properties.
 */
package apps.sellaro.lms.auth.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The gradeId key fills gradeID. Description and active have no default, so Kotlin callers must
 * always pass them; the other fields may be omitted.
 */
data class Grade(
    @SerializedName("gradeId")
    var gradeID: Long? = 13,
    val name: String? = "13",
    val description: String,
    val image: String? = null,
    val createdTime: Long? = null,
    val active: Boolean,
    val subTenantName: String? = null
)
