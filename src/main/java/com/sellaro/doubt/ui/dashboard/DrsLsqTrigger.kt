/*
 * Serializes an SQS message body to JSON with Gson and sends it through SqsMessageUtil using the
 * given config; because it is suspend, it must be called from a coroutine.
 */
package com.sellaro.doubt.ui.dashboard

import com.google.gson.Gson
import com.sellaro.doubt.data.model.lsq.LsqFirebaseConfig
import com.sellaro.doubt.data.model.lsq.sqs.SqsMessagePojo
import com.sellaro.doubt.utils.SqsMessageUtil

internal suspend fun DRSActivity.sendLsqTrigger(
    config: LsqFirebaseConfig,
    sqsMsgBody: SqsMessagePojo
) {
    SqsMessageUtil.sendMessage(
        config,
        Gson().toJson(sqsMsgBody).toString()
    )

}
