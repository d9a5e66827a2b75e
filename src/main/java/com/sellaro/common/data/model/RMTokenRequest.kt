/*
 * Gson-mapped payload with account and classID text plus an Int role, each nullable and null by
 * default.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class RMTokenRequest(
    @SerializedName("account")
    var account: String? = null,
    @SerializedName("classID")
    var classID: String? = null,
    @SerializedName("role")
    var role: Int? = null
)
