/*
 * Saves a redeem summary through MyActivityApi and returns its response. If the call throws, null
 * is returned, so callers cannot tell a network failure from a server failure.
 */
package apps.sellaro.selflearnv21.chapterScreen.repository

import apps.sellaro.selflearnv21.api.MyActivityApi
import apps.sellaro.selflearnv21.chapterScreen.model.SaveRedeemSummaryResponse
import apps.sellaro.selflearnv21.chapterScreen.requestModels.SaveRedeemsummaryRequest
import javax.inject.Inject

class RedeemSummaryRepository @Inject constructor(private val api : MyActivityApi) {

    suspend fun saveRedeemSummary(saveRedeemsummaryRequest: SaveRedeemsummaryRequest): SaveRedeemSummaryResponse? {
        return try {
            api.saveRedeemSummary(saveRedeemsummaryRequest)
        }catch (e : Exception){
            null
        }
    }
}
