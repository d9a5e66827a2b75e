/*
 * Models an error body read by Gson; since every field has a default, keys missing from the JSON
 * keep these values.
 */
package com.sellaro.doubt.presentation.aiservice.model

import com.google.gson.annotations.SerializedName

data class CommonErrorResponse(
    @SerializedName("timestamp")
    val timestamp: Long = 0L,
    @SerializedName("message")
    val message: String = "Error occurred!!",
    @SerializedName("statuscode")
    val statuscode: Int = 0
)
