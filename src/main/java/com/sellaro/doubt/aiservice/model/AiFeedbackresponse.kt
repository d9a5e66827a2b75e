/*
 * Gson mapping for the feedback reply: a success flag plus a response holding the chat's messages,
 * each carrying its content, role, token counts and score fields.
 */
package com.sellaro.doubt.aiservice.model

import com.google.gson.annotations.SerializedName

data class AiFeedbackresponse(
    @SerializedName("response")
    val response: Response,
    @SerializedName("success")
    val success: Boolean
) {
    /**
     * Wrapper whose only field is the list of messages read from the chatMessages key.
     */
    data class Response(
        @SerializedName("chatMessages")
        val chatMessages: List<ChatMessage>
    ) {
        /**
         * One message with its role, content, token counts and score fields; both timestamps stay
         * as raw strings that this model doesn't parse.
         */
        data class ChatMessage(
            @SerializedName("completionTokens")
            val completionTokens: Int,
            @SerializedName("content")
            val content: String,
            @SerializedName("messageId")
            val messageId: String,
            @SerializedName("promptTokens")
            val promptTokens: Int,
            @SerializedName("role")
            val role: String,
            @SerializedName("score")
            val score: Int,
            @SerializedName("scoreTags")
            val scoreTags: String,
            @SerializedName("scoreText")
            val scoreText: String,
            @SerializedName("scoreTimestamp")
            val scoreTimestamp: String,
            @SerializedName("timestamp")
            val timestamp: String,
            @SerializedName("totalTokens")
            val totalTokens: Int
        )
    }
}
