/*
 * Holds one package subscription's ids, validity dates, active and expired flags, and quantity.
 */
package com.sellaro.doubt.data.model

data class UserOrderPackageSubscriptionsDto(
    val id: Int,
    val packageSubscriptionId: Int,
    val active: Boolean,
    val effectiveDate: String,
    val expiryDate: String,
    val subExpired: Boolean,
    val quantity: Int
)
