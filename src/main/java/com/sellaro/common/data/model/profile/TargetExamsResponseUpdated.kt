/*
 * Wraps one optional ExamsResponse.ExamsResponseItem under the JSON key "response" through Gson
 * annotations; stays null otherwise.
 */
package com.sellaro.common.data.model.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TargetExamsResponseUpdated(
    @SerializedName("response")
    @Expose
    var response: ExamsResponse.ExamsResponseItem? = null
)
