package com.sellaro.doubt.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * Login answer of the doubts services: the session token and the user it belongs to.
 */
data class OtpResponse(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("isdCode") val isdCode: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("tenantName") val tenantName: String,
    @SerializedName("userDto") var userDto: UserDto,
) {
    constructor() : this("", "", "", "", UserDto())
}
