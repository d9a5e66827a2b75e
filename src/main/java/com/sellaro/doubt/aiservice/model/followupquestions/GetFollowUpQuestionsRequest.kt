/*
 * Request body for fetching follow-up questions, with each Kotlin property mapped to its JSON key
 * by Gson annotations.
 */
package com.sellaro.doubt.aiservice.model.followupquestions

import com.google.gson.annotations.SerializedName

data class GetFollowUpQuestionsRequest(
    @SerializedName(value = "doubtId") val doubtId: Int,
    @SerializedName(value = "message") val message: String,
    @SerializedName(value = "tag") val tag: String,
    @SerializedName(value = "tenantId") val tenantId: Int
)
