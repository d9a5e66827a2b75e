/*
 * Top-level search body nesting a Query with a result size.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class SearchQuery(
    @SerializedName("query")
    val query: Query,
    @SerializedName("size")
    val size: Int
)
