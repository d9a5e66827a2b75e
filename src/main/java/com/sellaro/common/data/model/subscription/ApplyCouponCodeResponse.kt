/*
 * Carries a coupon-check result: the code, its discount amount, a message and a validity flag.
 */
package com.sellaro.common.data.model.subscription

data class ApplyCouponCodeResponse(
        val code: String,
        val discountAmount: Float,
        val message: String,
        val validDiscountCode: Boolean
)
