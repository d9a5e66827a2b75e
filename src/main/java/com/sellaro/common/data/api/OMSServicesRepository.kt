/*
 * Groups the goal-time, streak and coin calls, each forwarding its arguments unchanged to the
 * shared ApiHelper and returning its result. The class holds no state beyond that reference and
 * adds no null checks; null user IDs and tokens are forwarded as they are.
 */
package com.sellaro.common.data.api

import com.sellaro.common.data.model.GetGoalTimeResponse
import com.sellaro.common.data.model.SaveGoalResponse
import com.sellaro.common.data.model.UpdateGoalToServerRequest
import com.sellaro.common.data.model.coins.GetCoinsSummaryResponse
import com.sellaro.common.data.model.coins.SaveCoinsRequest
import com.sellaro.common.data.model.streak.GetStreakSummaryResponse
import com.sellaro.common.data.model.streak.StreakHistoryRequest
import com.sellaro.common.data.model.streak.StreakHistoryResponse

class OMSServicesRepository constructor(private val apiHelper: ApiHelper) {

    /**
     * Forwards to ApiHelper.getGoalTIme, whose spelling differs from this method's.
     */
    suspend fun getGoalTime(userId:Long?,token: String?): GetGoalTimeResponse = apiHelper.getGoalTIme(userId, token)

    suspend fun saveGoalTime(saveGoal: UpdateGoalToServerRequest, authorizationToken: String?): SaveGoalResponse = apiHelper.saveGoalTime(saveGoal, authorizationToken)

    suspend fun getStreakSummary(userId:Long?,token: String?): GetStreakSummaryResponse = apiHelper.getStreakSummary(userId, token)

    suspend fun getCoinsSummary(userId:Long?,token: String?): GetCoinsSummaryResponse = apiHelper.getCoinsSummary(userId, token)

    suspend fun saveStreakHistory(userId: Long?, streakHistoryRequest: StreakHistoryRequest, authorizationToken: String?): StreakHistoryResponse = apiHelper.saveStreakHistory(userId, streakHistoryRequest, authorizationToken)

    /**
     * ApiHelper's result is dropped and Unit returned, so failure shows only as a thrown
     * exception.
     */
    suspend fun saveCoinsHistory(saveCoinsRequest: SaveCoinsRequest, authorizationToken: String?) { apiHelper.saveCoinsHistory(saveCoinsRequest,authorizationToken) }
}
