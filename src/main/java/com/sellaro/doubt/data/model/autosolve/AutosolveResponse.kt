/*
 * Bundles a chat session id, a doubt id, error details and a success flag.
 */
package com.sellaro.doubt.data.model.autosolve

data class AutosolveResponse(
    val chatSessionId: String,
    val doubtId: Int,
    val errorCode: Int,
    val errorMessage: String,
    val success: Boolean
)
