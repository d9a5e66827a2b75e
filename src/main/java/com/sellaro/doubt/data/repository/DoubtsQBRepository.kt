/*
 * Thin suspend wrapper over ApiHelper for suggestion and question-bank answer lookups: each method
 * passes its request straight through and returns the ApiHelper result unchanged, with no error
 * handling, so failures surface to the caller. Callers must run these from a coroutine.
 */
package com.sellaro.doubt.data.repository

import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.model.drs.DRSRagRequestBody
import com.sellaro.doubt.data.model.drs.DRSResponseBodyNew
import com.sellaro.doubt.data.model.drs.DRSResponseBodyRag
import com.sellaro.doubt.data.model.drs.DrsRequestBody
import com.sellaro.doubt.data.model.qb.newqb.DoubtsNewQbRequestModel
import com.sellaro.doubt.data.model.qb.newqb.newresponse.DoubtsQbResponseModel

class DoubtsQBRepository(private val apiHelper: ApiHelper) {

    suspend fun getDRSSuggestions(drsRequestBody: DrsRequestBody): DRSResponseBodyNew {
        return apiHelper.getDRSSuggestions(drsRequestBody)
    }

    /**
     * Overload chosen by argument type: a DRSRagRequestBody selects this one and yields
     * DRSResponseBodyRag instead of DRSResponseBodyNew.
     */
    suspend fun getDRSSuggestions(drsRagRequestBody: DRSRagRequestBody): DRSResponseBodyRag {
        return apiHelper.getDRSSuggestions(drsRagRequestBody)
    }

    suspend fun getAnswerFromQBID(doubtsNewQbRequestModel: DoubtsNewQbRequestModel): DoubtsQbResponseModel =
        apiHelper.getAnswerFromQBID(doubtsNewQbRequestModel)
}
