/*
 * Carries a single user id, typed as a nullable Long.
 */
package com.sellaro.common.data.model.streak

data class StreakHistoryRequest(
    val userId: Long?
)
