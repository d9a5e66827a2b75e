package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * The login answer that is stored as "loginData": the access token and the logged-in user.
 */
data class OtpResponse(
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("isdCode") val isdCode: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("tenantName") val tenantName: String? = null,
    @SerializedName("userDto") var userDto: UserDto = UserDto()
)
