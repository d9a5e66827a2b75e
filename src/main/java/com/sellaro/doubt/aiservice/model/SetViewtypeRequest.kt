package com.sellaro.doubt.aiservice.model

import com.google.gson.annotations.SerializedName

/**
 * Tells the AI service how the user chose to view a doubt's answer.
 */
data class SetViewtypeRequest(
    @SerializedName("conversationId")
    val conversationId: String,
    @SerializedName("viewType")
    val viewType: String
)
