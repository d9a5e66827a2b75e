/*
 * Describes a parent record and the user account it links to.
 */
package apps.sellaro.lms.auth.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The parentId and userId JSON keys fill parentID and userID. Success, errorMessage and errorCode
 * are typed Any? and default to null, so any JSON value is accepted there.
 */
data class ParentsDto(
    @SerializedName("parentId")
    val parentID: Long,
    val firstName: String,
    val lastName: String,
    val occupation: String,
    val relationShip: String,
    val email: String,
    val phone: Long,
    val active: Boolean,
    @SerializedName("userId")
    val userID: Long,
    val createdTime: Long,
    val success: Any? = null,
    val errorMessage: Any? = null,
    val errorCode: Any? = null
)
