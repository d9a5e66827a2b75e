/*
 * Carries a coin redemption result: success flag, error code, message and status.
 */
package com.sellaro.doubt.data.model

data class getDoubtsCoinRedemptionResponse(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String,
    val status: String,
)
