/*
 * Describes a user's type, nested in UserDto; Gson reads it from the "userTypeId" and "tenantId"
 * keys.
 */
package apps.sellaro.lms.auth.data.remote.response

import com.google.gson.annotations.SerializedName

data class UserType(
    @SerializedName("userTypeId")
    val userTypeID: Long,
    val name: String,
    val createdTime: Long,
    val active: Boolean,
    @SerializedName("tenantId")
    val tenantID: Long
)
