/*
 * Posts a SaveRedeemsummaryRequest as the request body to the redeem summary endpoint and returns
 * the converted SaveRedeemSummaryResponse.
 */
package apps.sellaro.selflearnv21.api

import apps.sellaro.selflearnv21.chapterScreen.model.SaveRedeemSummaryResponse
import apps.sellaro.selflearnv21.chapterScreen.requestModels.SaveRedeemsummaryRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface MyActivityApi {
    @POST("/api/redeem/saveRedeemSummary")
    suspend fun saveRedeemSummary(
        @Body request: SaveRedeemsummaryRequest
    ): SaveRedeemSummaryResponse
}
