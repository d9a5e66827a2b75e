/*
 * Handles a possibly null save-redeem-summary Resource by switching on its status. Null input and
 * every status except SUCCESS take no action. Being an object, this single instance is shared by
 * every caller.
 */
package com.sellaro.doubt.ui.dashboard

import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryResponse
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SaveRedeemSummaryHandler :
    Lambda<Unit>(1),
    Function1<Resource<SaveRedeemSummaryResponse>?, Unit> {
    override fun invoke(resource: Resource<SaveRedeemSummaryResponse>?) {
        resource?.let {
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data
                }
                else -> {
                }
            }
        }
    }
}
