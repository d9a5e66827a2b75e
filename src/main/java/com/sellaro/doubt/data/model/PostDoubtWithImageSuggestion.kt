/*
 * Mirrors PostDoubtWithImage field for field, keeping the same JSON keys and defaults, and adds
 * qbId and doubtType for a suggestion-style doubt.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * qbId and doubtType are nullable but default to empty strings, so an explicit null reaches Gson
 * only when a caller passes one.
 */
data class PostDoubtWithImageSuggestion(
    @SerializedName("userId")
    val userId: Long? = 0,
    @SerializedName("doubtImage")
    val doubtImage: String = "",
    @SerializedName("subjectId")
    val subjectId: Int = 0,
    @SerializedName("imageId")
    val imageId: Int = 0,
    @SerializedName("userGradeId")
    val userGradeId: Int = 0,
    @SerializedName("subscriptionId")
    val subscriptionId: Int = 0,
    @SerializedName("freeDoubt")
    val freeDoubt: Boolean = false,
    @SerializedName("incentiveFreeDoubt")
    val incentiveFreeDoubt: Boolean = false,
    @SerializedName("showVendors")
    val showVendors: Boolean = true,
    @SerializedName("tenantId")
    val tenantID: Int = 1,
    @SerializedName("qbId")
    val qbId: String? = "",
    @SerializedName("doubtType")
    val doubtType: String? = ""
)
