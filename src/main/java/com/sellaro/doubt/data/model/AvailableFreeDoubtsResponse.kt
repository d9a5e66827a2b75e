/*
 * Reports a user's free-doubt balance, next renewal date and expiry message, along with a success
 * flag.
 */
package com.sellaro.doubt.data.model

data class AvailableFreeDoubtsResponse(
    val actualCreditedDoubts: Int,
    val availableFreeDoubts: Int,
    val leftDoubtsPercentage: Int,
    val nextRenewalDate: String,
    val soonExpiryMessage: String,
    val success: Boolean
)
