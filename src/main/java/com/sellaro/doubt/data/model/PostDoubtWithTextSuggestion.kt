/*
 * Text-doubt request body with the same fields as PostDoubtWithText plus qbId and doubtType, each
 * mapped by Gson to its SerializedName key.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * qbId and doubtType are nullable but default to empty strings, so both keys are sent unless a
 * caller passes null, which Gson omits under its default settings.
 */
data class PostDoubtWithTextSuggestion(
    @SerializedName("userId") val userId: Long? = 0,
    @SerializedName("doubtText") val doubtText: String = "",
    @SerializedName("subjectId") val subjectId: Int = 0,
    @SerializedName("userGradeId") val userGradeId: Int = 0,
    @SerializedName("subscriptionId") val subscriptionId: Int = 0,
    @SerializedName("freeDoubt") val freeDoubt: Boolean = false,
    @SerializedName("incentiveFreeDoubt") val incentiveFreeDoubt: Boolean = false,
    @SerializedName("showVendors") val showVendors: Boolean = true,
    @SerializedName("tenantId") val tenantID: Int = 1,
    @SerializedName("qbId") val qbId: String ?= "",
    @SerializedName("doubtType") val doubtType: String ?= ""
)
