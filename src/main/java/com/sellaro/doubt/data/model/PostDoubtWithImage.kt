/*
 * Bundles a doubt image with the user, subject, image, grade and subscription ids and the flags
 * that go with it, keyed for Gson by each @SerializedName.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so callers set only what they need; userId alone may be null,
 * showVendors defaults to true, tenantID defaults to 1 and is written as tenantId.
 */
data class PostDoubtWithImage(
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
    val tenantID: Int = 1

)
