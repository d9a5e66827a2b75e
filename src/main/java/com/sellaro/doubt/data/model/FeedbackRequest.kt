/*
 * Gson request body for submitting feedback, with each property bound to an explicit JSON key
 * through @SerializedName.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * Phone, email, androidVersion and tags default to null, and feedBackOriginId defaults to 4;
 * feedBackOriginId is the only var, so it can be changed after construction.
 */
data class FeedbackRequest(
    @SerializedName("userId") val userId: Long,
    @SerializedName("feedbackTypeId") val feedbackTypeId: Int,
    @SerializedName("message") val message: String,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("androidVersion") val androidVersion: String? = null,
    @SerializedName("tags") val tags: List<Int>? = null,
    @SerializedName("feedBackOriginId") var feedBackOriginId: Int = 4
)
