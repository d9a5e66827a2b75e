/*
 * Holds the fields sent when a user accepts or declines a solution, with Gson writing each
 * property under a key of the same name.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class AcceptSolutionRequest(
    @SerializedName("userId") val userId: Long,
    @SerializedName("solutionAccepted") val solutionAccepted: Boolean,
    @SerializedName("solutionId") val solutionId: Int,
    @SerializedName("chatSessionId") val chatSessionId: String,
    @SerializedName("doubtId") val doubtId: Int,
    @SerializedName("deviceId") val deviceId: String
)
