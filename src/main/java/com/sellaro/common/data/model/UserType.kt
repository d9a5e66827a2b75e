/*
 * Holds a user's type record, bound by Gson to the keys in its annotations.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * userTypeId defaults to 1, unlike the zero defaults elsewhere.
 */
data class UserType(
    @SerializedName("userTypeId")
    val userTypeId: Int = 1,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("createdTime")
    val createdTime: Long = 0,
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("tenantId")
    val tenantId: Int = 0
)
