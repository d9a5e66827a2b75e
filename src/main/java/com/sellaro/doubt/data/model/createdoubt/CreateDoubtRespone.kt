/*
 * Holds a create-doubt result with ids, a success flag and error details; only doubtBuddyMessageId
 * may be null or omitted.
 */
package com.sellaro.doubt.data.model.createdoubt

data class CreateDoubtRespone(
    val chatSessionId: String,
    val doubtId: Int,
    val errorCode: Int,
    val errorMessage: String,
    val success: Boolean,
    val doubtBuddyMessageId : String? = "",
)
