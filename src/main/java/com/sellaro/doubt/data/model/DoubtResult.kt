/*
 * Describes one suggested answer to a doubt, with its content and simplified question text, a
 * nested DoubtData object and an askFeedBack flag.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class DoubtResult(
    @SerializedName("content") val content: String,
    @SerializedName("doubt") val doubt: DoubtData,
    @SerializedName("success") val success: Boolean,
    @SerializedName("simplifiedQuestionText") val simplifiedQuestionText: String,
    @SerializedName("sourceId") val sourceId: String,
    @SerializedName("askFeedBack") val askFeedBack: Boolean
)
