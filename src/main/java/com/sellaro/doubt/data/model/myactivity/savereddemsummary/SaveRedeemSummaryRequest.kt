/*
 * Holds the coins, days, percentage, name, discount flag and user id of a redeem summary.
 */
package com.sellaro.doubt.data.model.myactivity.savereddemsummary

data class SaveRedeemSummaryRequest(
    val coins: Int,
    val days: Int,
    val discountApplied: Boolean,
    val name: String,
    val percentage: Int,
    val userId: Long
)
