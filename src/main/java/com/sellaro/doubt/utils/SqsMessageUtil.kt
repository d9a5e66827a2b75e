/*
 * Sends a text body to an Amazon SQS queue using the access key, secret key and queue URL from an
 * LsqFirebaseConfig. It also formats the current time as a UTC string.
 */
package com.sellaro.doubt.utils

import android.util.Log
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.sqs.AmazonSQSClient
import com.amazonaws.services.sqs.model.SendMessageRequest
import com.sellaro.doubt.data.model.lsq.LsqFirebaseConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object SqsMessageUtil {

    /**
     * A new client is built on every call, and the SDK send blocks, so marking the function
     * suspend does not move it off the caller's thread.
     */
    suspend fun sendMessage(lsqFirebaseResponse:LsqFirebaseConfig,sqsMsgBody:String) {

        val access_key = lsqFirebaseResponse.access_key
        val secret_key = lsqFirebaseResponse.secret_key
        val queue_url = lsqFirebaseResponse.queue_url

        val credentials = BasicAWSCredentials(access_key, secret_key)
        val client = AmazonSQSClient(credentials)
        // The region is always set to ap-south-1, whatever the queue URL.
        client.setRegion(Region.getRegion(Regions.AP_SOUTH_1))
        val send_msg_request = SendMessageRequest(queue_url,sqsMsgBody)
        // Exceptions are logged and swallowed, so the function returns normally whether the send
        // succeeded or not, and the body is logged either way.
        try {
            client.sendMessage(send_msg_request)
        } catch (e:Exception) {
            Log.d("TAG", "sendMessage: ${e.message}")
        }
        Log.d("TAG", "SqsParams: "+sqsMsgBody)
    }

    fun getUTCdatetimeAsString(): String? {
            // Produces a 19-character, 24-hour timestamp; Locale.ENGLISH keeps the digits ASCII.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            df.timeZone = TimeZone.getTimeZone("UTC")

            return df.format(Date())
        }

}
