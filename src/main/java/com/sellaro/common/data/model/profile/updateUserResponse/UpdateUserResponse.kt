/*
 * Models the reply to a user update, carrying tokens, phone details, the tenant name and a nested
 * UserDto.
 */
package com.sellaro.common.data.model.profile.updateUserResponse

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field by its SerializedName key; refreshToken is typed Any, so its JSON shape is
 * left open.
 */
data class UpdateUserResponse(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("isdCode")
    val isdCode: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("refreshToken")
    val refreshToken: Any,
    @SerializedName("tenantName")
    val tenantName: String,
    @SerializedName("userDto")
    val userDto: UserDto
)
