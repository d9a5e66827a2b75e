/*
 * Holds a streak total; its two dates are integer lists.
 */
package com.sellaro.common.data.model.streak

data class GetStreakSummaryResponse(
    val createDate: List<Int>,
    val totStreaks: Int,
    val updatedDate: List<Int>,
    val userId: Int,
    val userStreakId: Int
)
