/*
 * Turns a message object into JSON with Gson and passes that string, along with the given config,
 * to SqsMessageUtil.sendMessage as one suspend step.
 */
package com.sellaro.doubt.presentation.activity

import com.google.gson.Gson
import com.sellaro.doubt.data.model.lsq.LsqFirebaseConfig
import com.sellaro.doubt.data.model.lsq.sqs.SqsMessagePojo
import com.sellaro.doubt.utils.SqsMessageUtil

class LsqTriggerRaiseADoubt(
    private val lsqFirebaseResponse : LsqFirebaseConfig,
    private val sqsMsgBody : SqsMessagePojo
) {
    suspend operator fun invoke() {

        // A new Gson with default settings is built on every invoke.
        val jsonString = Gson().toJson(sqsMsgBody).toString()
        SqsMessageUtil.sendMessage(lsqFirebaseResponse, jsonString)
    }
}
