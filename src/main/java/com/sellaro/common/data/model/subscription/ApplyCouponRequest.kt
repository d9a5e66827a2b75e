/*
 * Pairs a coupon code with the order total, which is held as a whole number.
 */
package com.sellaro.common.data.model.subscription

data class ApplyCouponRequest(
        val code: String,
        val totalAmount: Int
)
