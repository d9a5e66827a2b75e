/*
 * Submits a user-entered one-time code along with the phone number and user id it was sent to.
 */
package apps.sellaro.lms.auth.data.remote.request

import com.google.gson.annotations.SerializedName

data class ValidateOtpRequest(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("isdCode") var isdCode: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("userOtp") val userOtp: String? = null,
    val isBearerRequired: Boolean = true
)
