/*
 * Gson-mapped model for a top-level JSON array of streamed chat results; each element holds one
 * choice, whose message carries role and content text, plus loosely typed usage data and a message
 * id.
 */
package com.sellaro.doubt.presentation.aiservice.model

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList with a concrete element type lets Gson read that type from the superclass,
 * so the whole JSON array parses straight into this class.
 */
class LiveStreamingresponse : ArrayList<LiveStreamingresponse.LiveStreamingresponseItem>(){
    data class LiveStreamingresponseItem(
        @SerializedName("choice")
        val choice: Choice,
        @SerializedName("usage")
        val usage: Any,
        @SerializedName("messageId")
        val messageId: String
    ) {
        data class Choice(
            @SerializedName("finish_reason")
            val finishReason: Any,
            @SerializedName("index")
            val index: Int,
            @SerializedName("message")
            val message: Message,
            @SerializedName("moderation_results")
            val moderationResults: Any
        ) {
            data class Message(
                @SerializedName("role")
                val role: String,
                @SerializedName("content")
                val content: String
            )
        }
    }
}
