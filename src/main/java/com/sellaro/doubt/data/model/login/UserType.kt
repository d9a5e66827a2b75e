/*
 * Describes a user's type as a Gson-mapped JSON record.
 */
package com.sellaro.doubt.data.model.login

import com.google.gson.annotations.SerializedName

data class UserType(
    @SerializedName("userTypeId") val userTypeId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("createdTime") val createdTime: Long,
    @SerializedName("active") val active: Boolean,
    @SerializedName("tenantId") val tenantId: Int
) {
    /**
     * Gives Gson defaults: zero, empty name, false.
     */
    constructor() : this(0, "", 0L, false, 0)
}
