package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * Where a registration came from: the page, the platform and the product.
 */
data class Origin(
    @SerializedName("page") var page: String = "",
    @SerializedName("platform") var platform: String = "",
    @SerializedName("productId") var productId: Int = 0
)
