/*
 * Maps a JSON object's access token, phone details, tenant name and user record onto fields
 * through Gson's serialized names.
 */
package com.pelrorex.common.model.entity

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("accessToken") val accessToken : String,
    @SerializedName("isdCode")val isdCode : String,
    @SerializedName("phoneNumber")val phoneNumber : String,
    @SerializedName("tenantName")val tenantName : String,
    @SerializedName("userDto")var userDto: UserDto,
) {
    /**
     * Fills every string with an empty value and uses a default UserDto, so an instance can exist
     * before any data is parsed.
     */
    constructor(): this("","","","", UserDto())
}
