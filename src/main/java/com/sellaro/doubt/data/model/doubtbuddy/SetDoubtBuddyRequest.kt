/*
 * Pairs answer text with the string message id it belongs to.
 */
package com.sellaro.doubt.data.model.doubtbuddy

data class SetDoubtBuddyRequest(
    val answer: String,
    val messageId: String
)
