/*
 * Holds one order record parsed from JSON by Gson, which matches each key in @SerializedName to
 * its field. The record carries the order amount, discount figures, payment-condition discount,
 * total paid, expiry date and flag, the buyer's phone and user id, and a nested Status object.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by key without calling this constructor, so a key absent from the JSON leaves
 * its field null despite the non-null type. The Any fields take whatever JSON value arrives, such
 * as a string, number, map or null.
 */
data class UserOrderMaster(
    @SerializedName("amountAfterDiscount")
    val amountAfterDiscount: Double,
    @SerializedName("batchId")
    val batchId: String,
    @SerializedName("createdBy")
    val createdBy: Any,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("discountAmount")
    val discountAmount: Double,
    @SerializedName("discountCode")
    val discountCode: String,
    @SerializedName("expiredDate")
    val expiredDate: Long,
    @SerializedName("expiredStatus")
    val expiredStatus: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isdCode")
    val isdCode: String,
    @SerializedName("modifiedBy")
    val modifiedBy: Any,
    @SerializedName("modifiedDate")
    val modifiedDate: Any,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("orderAmount")
    val orderAmount: Double,
    @SerializedName("payConditionDiscountAmount")
    val payConditionDiscountAmount: Double,
    @SerializedName("payConditionDiscountper")
    val payConditionDiscountper: Double,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("status")
    val status: Status,
    @SerializedName("totalPaidAmount")
    val totalPaidAmount: Double,
    @SerializedName("userId")
    val userId: Int
)
