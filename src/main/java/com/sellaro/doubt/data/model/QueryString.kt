/*
 * Holds the query text and the field names serialized under fields.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class QueryString(
    @SerializedName("fields")
    val fields: List<String>,
    @SerializedName("query")
    val query: String
)
