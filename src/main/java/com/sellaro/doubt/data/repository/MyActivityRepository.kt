/*
 * Forwards coin-related calls to ApiHelper: reading redeemable coins, reading a user's earned
 * total by Long id, and saving a redeem summary. Each returns the ApiHelper result as is, and the
 * repository holds no state besides apiHelper.
 */
package com.sellaro.doubt.data.repository

import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.model.myactivity.getRedeemcoinsResponse
import com.sellaro.doubt.data.model.myactivity.getTotalCoinsEarnedByUserIdResponse
import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryRequest
import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryResponse

class MyActivityRepository(private val apiHelper: ApiHelper) {

    suspend fun getRedeemcoins(): getRedeemcoinsResponse = apiHelper.getRedeemcoins()

    suspend fun getTotalCoinsEarnedByUserId(userId: Long): getTotalCoinsEarnedByUserIdResponse =apiHelper.getTotalCoinsEarnedByUserId(userId)

    suspend fun saveRedeemSummary( saveRedeemSummaryRequest: SaveRedeemSummaryRequest):SaveRedeemSummaryResponse=apiHelper.saveRedeemSummary(saveRedeemSummaryRequest)
}
