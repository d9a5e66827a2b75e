/*
 * Models an error body; with defaults, a bare ErrorResponse() has a zero timestamp, zero status
 * and a generic message.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("timestamp") val timestamp: Long = 0L,
    @SerializedName("message") val message: String = "Error occurred!!",
    @SerializedName("statuscode") val statuscode: Int = 0

)
