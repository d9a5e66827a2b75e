/*
 * Wraps the single total coin count returned for a user.
 */
package com.sellaro.doubt.data.model.myactivity

data class getTotalCoinsEarnedByUserIdResponse(
    val totalNoOfCoins: Int
)
