/*
 * Request body that sends a user id, a device id, a token string and an integer active flag.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is required and read-only.
 */
data class TokenRequest(
    @SerializedName("userId")
    val userId: Long,

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("active")
    val active: Int
)
