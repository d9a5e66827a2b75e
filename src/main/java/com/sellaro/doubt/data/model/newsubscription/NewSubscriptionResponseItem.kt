/*
 * Holds one item of a subscription response as parsed by Gson, with its amounts, payment details
 * and the MySubcriptionDto entries it carries.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * Gson reads any JSON number into the Double amounts, and paymentDate stays the raw string without
 * date parsing.
 */
data class NewSubscriptionResponseItem(
    @SerializedName("amountAfterDiscount")
    val amountAfterDiscount: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("invoicesDTO")
    val invoicesDTO: InvoicesDTO,
    @SerializedName("mySubcriptionDtoList")
    val mySubcriptionDtoList: List<MySubcriptionDto>,
    @SerializedName("orderAmount")
    val orderAmount: Double,
    @SerializedName("paymentDate")
    val paymentDate: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userOrderMaster")
    val userOrderMaster: UserOrderMaster
)
