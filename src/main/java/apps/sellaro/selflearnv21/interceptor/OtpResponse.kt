/*
 * Gson model for an OTP response: an access token, a phone number with its ISD code, a tenant name
 * and user details. Only crnId is declared nullable, and userDto is a var, so it can be replaced
 * after parsing.
 */
package apps.sellaro.selflearnv21.interceptor

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("crnId")
    val crnId: String?,
    @SerializedName("isdCode")
    val isdCode: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("tenantName")
    val tenantName: String,
    @SerializedName("userDto")
    var userDto: UserDto
)
