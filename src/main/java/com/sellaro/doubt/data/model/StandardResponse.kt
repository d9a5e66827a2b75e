/*
 * Holds the common result envelope of a call: an error code and message, a free-doubt message, and
 * two separate boolean flags.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class StandardResponse(
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("incentiveFreeDoubtMessage")
    val incentiveFreeDoubtMessage: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("status")
    val status: Boolean,
)
