package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed API call. Every field has a default, so an unreadable body still
 * gives an ErrorResponse.
 */
data class ErrorResponse(
    @SerializedName("timestamp") val timestamp: Long = 0L,
    @SerializedName("message") val message: String = "Error occurred!!",
    @SerializedName("statuscode") val statuscode: Int = 0
)
