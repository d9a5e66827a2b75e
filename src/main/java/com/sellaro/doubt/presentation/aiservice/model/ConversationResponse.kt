/*
 * Describes a reply as a list of items, each with a message id, usage data and one choice whose
 * message holds role and content.
 */
package com.sellaro.doubt.presentation.aiservice.model

import com.google.gson.annotations.SerializedName

/**
 * Extends ArrayList so Gson can read a top-level JSON array straight into this type.
 */
class ConversationResponse : ArrayList<ConversationResponse.ConversationResponseItem>(){
    data class ConversationResponseItem(
        @SerializedName("choice")
        val choice: Choice,
        @SerializedName("usage")
        val usage: Any,
        @SerializedName("messageId")
        val messageId: String
    ) {
        /**
         * Fields typed Any come back from Gson as generic maps, lists, strings or numbers.
         */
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
