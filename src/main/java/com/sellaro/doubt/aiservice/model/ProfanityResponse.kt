package com.sellaro.doubt.aiservice.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the prompt endpoint to a profanity check: the model's reply messages.
 */
data class ProfanityResponse(
    @SerializedName("response")
    val response: Response?,
    @SerializedName("success")
    val success: Boolean
) {
    data class Response(
        @SerializedName("chatMessages")
        val chatMessages: List<ChatMessage>?
    ) {
        data class ChatMessage(
            @SerializedName("content")
            val content: String?,
            @SerializedName("role")
            val role: String?
        )
    }
}
