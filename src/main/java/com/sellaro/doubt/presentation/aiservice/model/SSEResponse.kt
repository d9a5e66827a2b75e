/*
 * Plain data classes for one server-sent event payload; property names match the snake_case JSON
 * keys directly, and choice and usage may be null.
 */
package com.sellaro.doubt.presentation.aiservice.model

class SSEResponse {
    data class SSEEvent(
        val choice: Choice?,
        val usage: Usage?,
        val messageId: String
    )

    data class Choice(
        val finish_reason: Any?,
        val index: Int,
        val message: Message,
        val moderation_results: Any?
    )

    data class Message(
        val role: String,
        val content: String
    )

    data class Usage(
        val prompt_tokens: Int,
        val completion_tokens: Int,
        val total_tokens: Int
    )
}
