/*
 * Holds the server's reply to a doubt submission, filled from JSON keys named in each
 * SerializedName annotation.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class DoubtResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("doubtId") val doubtId: Int,
    @SerializedName("errorCode") val errorCode: Int,
    @SerializedName("errorMessage") val errorMessage: String,
    @SerializedName("chatSessionId") val chatSessionId: String
)
