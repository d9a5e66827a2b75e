/*
 * Wraps a QueryString, which Gson writes under the key query_string.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class Query(
    @SerializedName("query_string")
    val query_string: QueryString
)
