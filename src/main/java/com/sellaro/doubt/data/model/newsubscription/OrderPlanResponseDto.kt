/*
 * Models one payment-plan entry of an order as read from JSON by Gson, with each property bound to
 * the JSON key of the same name through @SerializedName so that renaming a Kotlin property does
 * not break parsing.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * Gson can create this class without calling its constructor, so a key missing from the JSON
 * leaves String fields null despite their non-null types, and numeric or Boolean fields at zero or
 * false.
 */
data class OrderPlanResponseDto(
    @SerializedName("detailName")
    val detailName: String,
    @SerializedName("expiredStatus")
    val expiredStatus: Boolean,
    @SerializedName("paidAmount")
    val paidAmount: Double,
    @SerializedName("partAmount")
    val partAmount: Double,
    @SerializedName("partPlanDetailsId")
    val partPlanDetailsId: Int,
    @SerializedName("payDueDate")
    val payDueDate: Long,
    @SerializedName("paymentMadeDate")
    val paymentMadeDate: Long,
    @SerializedName("paymentPriority")
    val paymentPriority: Int,
    @SerializedName("paymentStatus")
    val paymentStatus: String,
    @SerializedName("planCaptureDetailId")
    val planCaptureDetailId: Int,
    @SerializedName("planMasterId")
    val planMasterId: Int,
    @SerializedName("planName")
    val planName: String,
    @SerializedName("userOrderId")
    val userOrderId: Int
)
