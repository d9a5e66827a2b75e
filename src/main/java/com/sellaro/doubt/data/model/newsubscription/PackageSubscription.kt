/*
 * Models one subscription offer for a package as parsed from JSON by Gson. It holds the price
 * before and after discount, a length in days and months, start and end dates, and a nested
 * Packages object that Gson fills from the "packages" key.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * The createdBy, modifiedBy, modifiedDate and subscriptionValidity fields are typed Any, so Gson
 * stores whatever JSON form arrives: a string, a Double for any number, or a map for an object.
 * Callers must check the type before casting, and a JSON null still ends up in these fields.
 */
data class PackageSubscription(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("amountPreDiscount")
    val amountPreDiscount: Double,
    @SerializedName("createdBy")
    val createdBy: Any,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("displayDiscountPercentage")
    val displayDiscountPercentage: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modifiedBy")
    val modifiedBy: Any,
    @SerializedName("modifiedDate")
    val modifiedDate: Any,
    @SerializedName("numOfDays")
    val numOfDays: Int,
    @SerializedName("numOfMonths")
    val numOfMonths: Int,
    @SerializedName("packages")
    val packages: Packages,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("repeatApplicable")
    val repeatApplicable: Boolean,
    @SerializedName("subscriptionEndDate")
    val subscriptionEndDate: Long,
    @SerializedName("subscriptionStartDate")
    val subscriptionStartDate: Long,
    @SerializedName("subscriptionValidity")
    val subscriptionValidity: Any,
    @SerializedName("tags")
    val tags: String
)
