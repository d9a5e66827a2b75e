/*
 * Describes one subscribed package line as Gson parses it from JSON, with course, batch, price,
 * quantity and expiry data plus a nested list of RecordedCourse entries.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * The dates come in two forms: effectiveDate and expiryDate are kept as raw strings, while
 * subscriptionExpiryDate is a Long. The expired and subExpired flags are copied as sent. A missing
 * recordedCourseList key leaves that list null rather than empty.
 */
data class UserOrderPackageSubscriptionsDto(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("batchId")
    val batchId: String,
    @SerializedName("courseId")
    val courseId: String,
    @SerializedName("effectiveDate")
    val effectiveDate: String,
    @SerializedName("expiryDate")
    val expiryDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("packageSubscriptionId")
    val packageSubscriptionId: Int,
    @SerializedName("subscriptionExpiryDate")
    val subscriptionExpiryDate: Long,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("scoreId")
    val scoreId: Any,
    @SerializedName("subExpired")
    val subExpired: Boolean,
    @SerializedName("unitPrice")
    val unitPrice: Double,
    @SerializedName("expired")
    val expired: Boolean,
    @SerializedName("recordedCourseList")
    val recordedCourseList:List<RecordedCourse>
)
