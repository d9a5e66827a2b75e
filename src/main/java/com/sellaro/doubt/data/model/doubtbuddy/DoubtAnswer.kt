/*
 * Holds an answer's text with its integer id and string message id.
 */
package com.sellaro.doubt.data.model.doubtbuddy

data class DoubtAnswer(
    val answer: String,
    val id: Int,
    val messageId: String
)
