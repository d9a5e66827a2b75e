/*
 * Groups one goal record's ids, goal and spent time, reached flag, status and mobile dates.
 */
package com.sellaro.common.data.model

data class GetGoalTimeResponse (
    val createDateMobile: String,
    val goalReached: Boolean,
    val goalTime: Int,
    val id: Int,
    val spentTime: Int,
    val status: String,
    val updatedDateMobile: String,
    val userId: Int
)
