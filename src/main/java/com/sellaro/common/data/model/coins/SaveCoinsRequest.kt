/*
 * Carries the fields of one coin save; only userId is nullable.
 */
package com.sellaro.common.data.model.coins

data class SaveCoinsRequest(
    val noOfCoins: Int,
    val rewardId: Int,
    val rewardType: String,
    val type: String,
    val userId: Long?
)
