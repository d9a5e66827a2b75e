/*
 * Wraps a single string field named data and has no other members.
 */
package com.sellaro.common.data.model.subscription

data class BatchListResponse(
    val data: String
)
