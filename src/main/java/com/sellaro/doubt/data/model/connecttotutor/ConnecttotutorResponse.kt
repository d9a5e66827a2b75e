/*
 * Has the same fields as AutosolveResponse: session and doubt ids, error details and a success
 * flag.
 */
package com.sellaro.doubt.data.model.connecttotutor

data class ConnecttotutorResponse(
    val chatSessionId: String,
    val doubtId: Int,
    val errorCode: Int,
    val errorMessage: String,
    val success: Boolean
)
