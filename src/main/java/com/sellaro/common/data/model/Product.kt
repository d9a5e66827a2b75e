/*
 * Gson-mapped product record whose two ids default to 0L and whose text fields default to null
 * when left unset.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("productId") val productId: Long = 0L,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("tenantId") val tenantId: Long = 0L

)
