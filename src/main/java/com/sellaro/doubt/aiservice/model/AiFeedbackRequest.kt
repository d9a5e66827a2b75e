/*
 * Gson-serialized feedback body: a numeric score, tag string and free text for the message named
 * by messageId.
 */
package com.sellaro.doubt.aiservice.model

import com.google.gson.annotations.SerializedName

data class AiFeedbackRequest(
    @SerializedName("messageId") val messageId: String,
    @SerializedName("score") val score: Int,
    @SerializedName("scoreTags") val scoreTags: String,
    @SerializedName("scoreText") val scoreText: String
)
