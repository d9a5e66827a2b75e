/*
 * Holds just a status string, unconstrained by any type.
 */
package com.sellaro.common.data.model.streak

data class StreakHistoryResponse(
    val status: String
)
