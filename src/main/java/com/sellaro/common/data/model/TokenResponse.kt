/*
 * Reply body that carries only a success flag.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * If the JSON omits success, Gson leaves it false.
 */
data class TokenResponse(
    @SerializedName("success")
    val success: Boolean
)
