/*
 * Describes one package subscription plan: its duration in months and days, its amounts before and
 * after discount, whether it is active, and its tags. Only componentsList may be null, so callers
 * must check it.
 */
package com.sellaro.doubt.data.model

data class PackageSubscriptionDto(
    val id: Int,
    val numOfMonths: Int,
    val amount: Float,
    val active: Boolean,
    val displayDiscountPercentage: Float,
    val tags: String,
    val packagesDto: String,
    val amountPreDiscount: Float,
    val numOfDays: Int,
    val componentsList: List<ComponentsList>?,
    val repeatApplicable: Boolean
)
