/*
 * Outgoing message payload; all three string fields default to empty, so callers can set only the
 * ones they need.
 */
package com.sellaro.doubt.aiservice.model.getmessage

import com.google.gson.annotations.SerializedName

data class GetMessageRequestModel(
    @SerializedName("message") val message: String = "",
    @SerializedName("studentDisplayMessage") val studentDisplayMessage: String = "",
    @SerializedName("viewType") val viewType: String = ""
)
