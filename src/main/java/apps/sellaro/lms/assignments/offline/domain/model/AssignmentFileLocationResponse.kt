/*
 * Gson-mapped response envelope holding a status flag, a message, and the file location read from
 * the "data" key.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and an absent "data" key
 * leaves an empty AssignmentFileLocation.
 */
data class AssignmentFileLocationResponse(
    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    val assignmentFileLocation: AssignmentFileLocation = AssignmentFileLocation()
)
