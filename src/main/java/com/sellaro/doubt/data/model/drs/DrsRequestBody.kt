/*
 * Wraps one nullable query string, serialized under the key "queryText".
 */
package com.sellaro.doubt.data.model.drs

import com.google.gson.annotations.SerializedName

data class DrsRequestBody(
    @SerializedName("queryText")
    val queryText: String?
)
