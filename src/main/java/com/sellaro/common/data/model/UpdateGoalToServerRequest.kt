/*
 * Carries a goal's creation date, goal and spent time, and optional user.
 */
package com.sellaro.common.data.model

data class UpdateGoalToServerRequest(
    val createDate: String,
    val goalTime: Int,
    val spentTime: Int,
    val userId: Long?
)
