package com.sellaro.doubt.data.model

/**
 * One chat message as the chat store keeps it: its key and its content.
 */
data class MessageData(
    val key: String,
    val value: Value,
)
