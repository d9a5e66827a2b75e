/*
 * Request body for posting a text doubt; Gson writes each property under its SerializedName key,
 * and defaults let callers set only the fields that differ.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property tenantID is sent under the JSON key tenantId, and userId is the only
 * nullable field.
 */
data class PostDoubtWithText(
    @SerializedName("userId") val userId: Long? = 0,
    @SerializedName("doubtText") val doubtText: String = "",
    @SerializedName("subjectId") val subjectId: Int = 0,
    @SerializedName("userGradeId") val userGradeId: Int = 0,
    @SerializedName("subscriptionId") val subscriptionId: Int = 0,
    @SerializedName("freeDoubt") val freeDoubt: Boolean = false,
    @SerializedName("incentiveFreeDoubt") val incentiveFreeDoubt: Boolean = false,
    @SerializedName("showVendors") val showVendors: Boolean = true,
    @SerializedName("tenantId") val tenantID: Int = 1
)
