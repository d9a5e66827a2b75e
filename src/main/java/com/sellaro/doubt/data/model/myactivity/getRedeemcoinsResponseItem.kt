/*
 * Describes one redeem-coins option with its coin limits, duration, status and validity fields.
 */
package com.sellaro.doubt.data.model.myactivity

/**
 * The updatedDate, vaildFrom and validTo fields are typed Any, so callers must check their runtime
 * type before using them.
 */
data class getRedeemcoinsResponseItem(
    val coinsPerDay: Int,
    val createdDate: Long,
    val description: String,
    val duration: Int,
    val historyDescription: String,
    val id: Int,
    val isDiscount: Boolean,
    val maxCoins: Int,
    val minCoins: Int,
    val name: String,
    val percentage: String,
    val productId: Int,
    val redeemLimit: Int,
    val status: String,
    val tenantId: Int,
    val updatedDate: Any,
    val vaildFrom: Any,
    val validTo: Any
)
