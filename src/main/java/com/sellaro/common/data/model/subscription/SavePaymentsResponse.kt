/*
 * Immutable pair of a status string and a DataResponse payload.
 */
package com.sellaro.common.data.model.subscription

data class SavePaymentsResponse(
    val status: String,
    val data: DataResponse
)
