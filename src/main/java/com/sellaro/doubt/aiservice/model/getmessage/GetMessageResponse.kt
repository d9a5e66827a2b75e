/*
 * Gson model of a completion-style reply: a success flag wrapping a response that carries choices,
 * moderation results and token usage. Every property has a default, so Kotlin also generates a
 * no-argument constructor and a bare instance is filled with empty lists, zeros and empty strings.
 * The nested classes follow the JSON nesting, and the annotations map snake_case keys to camelCase
 * names.
 */
package com.sellaro.doubt.aiservice.model.getmessage

import com.google.gson.annotations.SerializedName

data class GetMessageResponse(
    @SerializedName("response") val response: Response = Response(),
    @SerializedName("success") val success: Boolean = false
) {
    data class Response(
        @SerializedName("choices") val choices: List<Choice> = listOf(),
        @SerializedName("created") val created: Long = 0L,
        @SerializedName("id") val id: String = "",
        @SerializedName("messageId") val messageId: String = "",
        @SerializedName("object") val objectX: Any = Any(),
        @SerializedName("prompt_moderations") val promptModerations: PromptModerations = PromptModerations(),
        @SerializedName("usage") val usage: Usage = Usage()
    ) {
        data class Choice(
            @SerializedName("finish_reason") val finishReason: String = "",
            @SerializedName("index") val index: Int = 0,
            @SerializedName("message") val message: Message = Message(),
            @SerializedName("moderation_results") val moderationResults: ModerationResults = ModerationResults()
        ) {
            /**
             * The role and text content of one returned message.
             */
            data class Message(
                @SerializedName("content") val content: String = "",
                @SerializedName("role") val role: String = ""
            )

            data class ModerationResults(
                @SerializedName("categoryResults") val categoryResults: List<Any> = listOf()
            )
        }

        data class PromptModerations(
            @SerializedName("categoryResults") val categoryResults: List<Any> = listOf()
        )

        data class Usage(
            @SerializedName("completion_tokens") val completionTokens: Int = 0,
            @SerializedName("prompt_tokens") val promptTokens: Int = 0,
            @SerializedName("total_tokens") val totalTokens: Int = 0
        )
    }
}
