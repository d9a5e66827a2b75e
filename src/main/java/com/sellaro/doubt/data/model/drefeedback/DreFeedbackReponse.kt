/*
 * Holds an integer error code and message alongside an id and success flag.
 */
package com.sellaro.doubt.data.model.drefeedback

data class DreFeedbackReponse(
    val errorCode: Int,
    val errorMessage: String,
    val id: Int,
    val success: Boolean
)
