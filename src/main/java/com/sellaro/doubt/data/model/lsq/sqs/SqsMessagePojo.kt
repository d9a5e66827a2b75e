/*
 * Holds one activity message meant for an SQS queue, filling the user's names from
 * DoubtsSharedPreference when they are not passed.
 */
package com.sellaro.doubt.data.model.lsq.sqs

import com.google.gson.JsonObject
import com.sellaro.doubt.utils.DoubtsSharedPreference

/**
 * The name defaults are read at each construction, so they take the stored values of that moment;
 * ActivityEvent defaults to 0 and Fields to an empty JsonObject.
 */
data class SqsMessagePojo(
    val ActivityDateTime: String,
    val ActivityEvent: Int?=0,
    val Fields:JsonObject? = JsonObject(),
    val environment: String,
    val phone: String,
    val productId: Int,
    val type: String,
    val FirstName:String?=DoubtsSharedPreference.getFirstName(),
    val LastName:String?=DoubtsSharedPreference.getLastName()
)
