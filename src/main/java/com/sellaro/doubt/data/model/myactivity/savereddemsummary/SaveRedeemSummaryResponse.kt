/*
 * Pairs a success flag with a message about saving a redeem summary.
 */
package com.sellaro.doubt.data.model.myactivity.savereddemsummary

data class SaveRedeemSummaryResponse(
    val message: String,
    val success: Boolean
)
