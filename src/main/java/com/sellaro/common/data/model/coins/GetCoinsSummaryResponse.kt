/*
 * Holds one user's coin totals; both dates are kept as integer lists, not strings.
 */
package com.sellaro.common.data.model.coins

data class GetCoinsSummaryResponse(
    val createDate: List<Int>,
    val status: String,
    val totActiveCoins: Int,
    val totEarnedCoins: Int,
    val totRedeemedCoins: Int,
    val updatedDate: List<Int>,
    val userId: Int,
    val userRewardId: Int
)
