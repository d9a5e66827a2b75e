/*
 * Gson body for a doubt search, keyed in snake_case; with default settings Gson drops null fields
 * from the JSON.
 */
package com.sellaro.doubt.data.model.qb

import com.google.gson.annotations.SerializedName

data class DoubtsQBRequestModel(
    @SerializedName("platform_id")
    val platformId: Int?,
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("search")
    val search: Search?,
    @SerializedName("user_id")
    val userId: Int?
)
