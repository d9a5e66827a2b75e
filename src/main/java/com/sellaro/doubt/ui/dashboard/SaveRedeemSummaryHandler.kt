/*
 * Callback for a save-redeem-summary result: only SUCCESS is singled out, and there the data is
 * read, while any other status or a null resource falls to an empty branch.
 */
package com.sellaro.doubt.ui.dashboard

import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryResponse
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status

object SaveRedeemSummaryHandler :
    (Resource<SaveRedeemSummaryResponse?>?) -> Unit {
    override fun invoke(responsePojo: Resource<SaveRedeemSummaryResponse?>?) {
        when (responsePojo?.status) {
            Status.SUCCESS -> {
                responsePojo.data
            }
            else -> {
            }
        }
    }
}
